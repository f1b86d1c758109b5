/*
 * Turns import outcome events into snack bar messages. A decoded file with a created database
 * sends a success message, an import error sends an error message, and every other event is
 * ignored.
 */
package app.screens

import app.importer.events.OnFileDecodedSuccessAndDataBaseCreated
import dataimport.ImportDataEventError
import app.importer.events.ImportEvent
import io.pelvivia.app.R
import kotlinx.coroutines.flow.FlowCollector
import app.snackbar.MainDispatchers
import app.snackbar.SnackBarData
import app.compose.ErrorColor

object ImportResultCollector : FlowCollector<ImportEvent> {
    override suspend fun emit(value: ImportEvent) {
        when (value) {
            is OnFileDecodedSuccessAndDataBaseCreated -> {
                // The result of trySend is not checked, so emit does not wait for room, and a
                // message that cannot be delivered is dropped.
                MainDispatchers.snackBarFlow.trySend(
                    SnackBarData(
                        R.string.import_success, ErrorColor.SUCCESS
                    )
                )
            }

            is ImportDataEventError -> {
                MainDispatchers.snackBarFlow.trySend(
                    SnackBarData(
                        R.string.import_error, ErrorColor.ERROR
                    )
                )
            }

            else -> {}
        }
    }
}
