/*
 * Clears user habits, day entries and user templates in sequence, then reports the outcome to the
 * collector as a success or error status holding a string resource id.
 */
package app.calendar2

import io.pelvivia.app.R
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import logging.LogUtil
import status.ErrorStatus
import status.Status
import status.SuccessStatus

class ResetDatabaseCoroutine(
    private val repository: DataBaseRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Status<Int>>) {
        // An IOException from any delete skips the remaining deletes; deletes already done are not
        // rolled back here.
        try {
            // Removes habits with id >= 83
            repository.dao.deleteAllUserHabits()
            // Removes all day entries
            repository.dao.deleteAllDays()
            // Removes all user templates
            repository.dao.deleteAllUserTemplate()
            collector.emit(SuccessStatus<Int>(R.string.success_reset))
        } catch (e: IOException) {
            LogUtil.logError("DatabaseRepositoryImpl", "Error reset $e")
            collector.emit(ErrorStatus<Int>(R.string.error_reset))
        }
    }
}
