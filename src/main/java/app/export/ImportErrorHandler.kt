package app.export

import app.domain.models.SettingsModel
import app.ui2.ComposeUtils
import io.pelvivia.app.R
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 reports any throwable as ErrorStatus; other modes answer an IOException with a default
 * SettingsModel and rethrow anything else.
 */
class ImportErrorHandler(private val errorMode: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable){
        when(errorMode){
            0 -> {
                ComposeUtils.logError("ImportDatabaseDataUseCase", "Error importing data $e")
                collector.emit(ErrorStatus(R.string.import_error))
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
