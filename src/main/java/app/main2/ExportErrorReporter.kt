package app.main2

import app.compose.ErrorColor as Z_2

import kotlinx.coroutines.flow.FlowCollector as i_2

import io.pelvivia.app.R

import app.more.ExportResult as k
import app.more.ExportSuccess
import app.snackbar.MainDispatchers
import app.snackbar.SnackBarData

object ExportErrorReporter : i_2<k> {
    override suspend fun emit(value: k) {
        // Only ExportSuccess (sent when an export ends in failure) produces a message; every other value is ignored.
        if (value == ExportSuccess) {
            val message = SnackBarData(R.string.export_error, Z_2.ERROR)
            MainDispatchers.snackBarFlow.trySend(message)
        }
    }
}
