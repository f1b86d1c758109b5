/*
 * Turns Status<Int> values from the More screen's flows into state changes, channel events and
 * snackbars. Type 0 handles export statuses and any other type handles reset results. Export
 * statuses change the shared view model state through compareAndSet retry loops, so an update that
 * races with another writer is recomputed instead of lost. Reset results show a snackbar, clear
 * WorkManager jobs on success and close the dialog.
 */
package app.more2

import android.util.Log
import androidx.work.WorkManager
import app.compose.ErrorColor
import kotlinx.coroutines.flow.FlowCollector
import app.more.CloseDialog
import app.more.ExportSuccess
import status.ErrorStatus
import status.ProgressStatus
import status.Status
import status.SuccessStatus
import app.snackbar.MainDispatchers
import app.snackbar.SnackBarData

class StateEventHandler(private val viewModel: MoreViewModel, private val type: Int) :
    FlowCollector<Status<Int>> {

    override suspend fun emit(value: Status<Int>) {
        when (type) {
            // For the export branch, a progress status opens the dialog with its message and
            // progress, while a success or error status closes it.
            0 -> {
                Log.d("MoreViewModel", "requestState: $value")
                when (value) {
                    is ProgressStatus -> {
                        Log.d("MoreViewModel", "event: ${value.message}")
                        val state = viewModel.state
                        // Retry until the new state is applied atomically
                        do {
                            val current = state.value
                            // A progress status with no progress value shows 0, so the dialog's
                            // progress field never receives null.
                            val updated = current.copy(
                                exportStatusResId = value.message,
                                dialogState = true,
                                loadingProgress = value.progress ?: 0
                            )
                        } while (!state.compareAndSet(current, updated))
                    }

                    is SuccessStatus -> {
                        val state = viewModel.state
                        do {
                            val current = state.value
                            val updated = current.copy(dialogState = false)
                        } while (!state.compareAndSet(current, updated))
                    }

                    is ErrorStatus -> {
                        val state = viewModel.state
                        do {
                            val current = state.value
                            val updated = current.copy(dialogState = false)
                        } while (!state.compareAndSet(current, updated))
                        // trySend does not suspend, so if the channel cannot take the event right
                        // now, the event is dropped instead of waited for.
                        viewModel.eventChannel.trySend(ExportSuccess)
                        MainDispatchers.snackBarFlow.trySend(SnackBarData(value.message, ErrorColor.ERROR))
                    }
                }
            }

            else -> handleRequestState(value)
        }
    }

    /**
     * A reset error shows an error snackbar and a reset success shows the status data as a success
     * snackbar; both then send CloseDialog, and every other status is ignored.
     */
    private suspend fun handleRequestState(value: Status<Int>) {
        when (value) {
            is ErrorStatus -> {
                MainDispatchers.snackBarFlow.trySend(SnackBarData(value.message, ErrorColor.ERROR))
                viewModel.eventChannel.trySend(CloseDialog)
            }

            is SuccessStatus -> {
                MainDispatchers.snackBarFlow.trySend(
                    SnackBarData(
                        value.data,
                        ErrorColor.SUCCESS
                    )
                )
                // After a reset, cancel every scheduled job, then prune finished work records.
                val context = viewModel.context
                WorkManager.getInstance(context).cancelAllWork()
                WorkManager.getInstance(context).pruneWork()
                // CloseDialog is sent only after the WorkManager cleanup calls have been issued.
                viewModel.eventChannel.trySend(CloseDialog)
            }

            else -> {

            }
        }
    }

}
