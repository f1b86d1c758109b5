/*
 * Looks up one stored day by the given key and emits it to the collector. A progress status comes
 * first, then a success or an error status.
 */
package app.calendar2

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.domain.models.DayModelNew
import io.pelvivia.app.R
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.LogUtil
import status.ErrorStatus
import status.ProgressStatus
import status.SuccessStatus

class LoadCalendarSettingsCoroutine(
    private val repository: DataBaseRepositoryImpl,
    private val key: String
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(ProgressStatus<DayModelNew>(null, null))
        try {
            val day = repository.dao.getDayByDate(key)
                .asFlow()
                .mapToOneOrNull(repository.dispatcher)
                .map { it?.toDayModelNew() }
                .first()
            // When no row matches the key, mapToOneOrNull yields null and a default DayModelNew is
            // sent, so a success always carries a value.
            collector.emit(SuccessStatus<DayModelNew>(day ?: DayModelNew()))
        } catch (e: IOException) {
            LogUtil.logError("DatabaseRepositoryImpl", "Error loading calendar data $e")
            collector.emit(ErrorStatus<DayModelNew>(R.string.error_calendar_fetching))
        }
    }
}
