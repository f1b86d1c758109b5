/*
 * Handles an import failure in one of two ways, chosen by errorMode. Mode 0 logs the failure and
 * emits an ErrorStatus. Any other mode emits a default SettingsModel for an IOException and
 * rethrows every other throwable to the caller.
 */
package app.export

import app.domain.models.SettingsModel
import logging.LogUtil
import io.pelvivia.app.R
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import status.ErrorStatus

class ImportErrorHandler(private val errorMode: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable){
        when(errorMode){
            0 -> {
                LogUtil.logError("ImportDatabaseDataUseCase", "Error importing data $e")
                collector.emit(ErrorStatus<Any>(R.string.import_error))
            }
            else -> {
                if (e is IOException){
                    e.printStackTrace()
                    collector.emit(SettingsModel())
                } else { throw e }
            }
        }
    }
}
