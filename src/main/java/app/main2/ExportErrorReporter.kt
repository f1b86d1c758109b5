package app.main2

import app.compose.ErrorColor

import kotlinx.coroutines.flow.FlowCollector

import io.pelvivia.app.R

import app.more.ExportResult
import app.more.ExportSuccess
import app.snackbar.MainDispatchers
import app.snackbar.SnackBarData

object ExportErrorReporter : FlowCollector<ExportResult> {
    override suspend fun emit(value: ExportResult) {
        // Only ExportSuccess (sent when an export ends in failure) produces a message; every other value is ignored.
        if (value == ExportSuccess) {
            val message = SnackBarData(R.string.export_error, ErrorColor.ERROR)
            MainDispatchers.snackBarFlow.trySend(message)
        }
    }
}
