package app.more2

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.analytics.events.OnCancelResetProgress
import app.analytics.events.OnFinishResetProgress
import app.analytics.events.OnInfoResetProgress
import app.calendar2.DataBaseRepositoryImpl
import app.calendar2.ResetDatabaseCoroutine
import app.more.MoreState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogUtil
import status.ErrorStatus
import status.SuccessStatus

/**
 * The More screen's view model: the reset of the user's progress (ResetDatabaseCoroutine over the
 * habits database) behind its confirmation dialog, and the message that tells how it went. The
 * tree's own handler for the reset's result (StateEventHandler type 1, run by
 * ObserveSessionCollector) is not built: it also clears a stored reset flag that the settings
 * model doesn't hold; this does the rest of what it does.
 */
class MoreViewModel(
    val databaseRepository: DataBaseRepositoryImpl,
    val context: Context,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    private val mutableState = MutableStateFlow(MoreState())
    val state: StateFlow<MoreState> = mutableState.asStateFlow()

    private val snackbar = Channel<Int>(Channel.BUFFERED)

    /** String resources of the messages to show once (the reset's result). */
    val messages = snackbar.receiveAsFlow()

    /** The reset row: asks first. */
    fun onResetClick() {
        mutableState.update { it.copy(resetDialogState = true) }
        analytics.track(OnInfoResetProgress.INSTANCE)
    }

    fun onResetCancel() {
        mutableState.update { it.copy(resetDialogState = false) }
        analytics.track(OnCancelResetProgress.INSTANCE)
    }

    /** Deletes the user's own habits, the days and the templates; on success every reminder goes too. */
    fun onResetConfirm() {
        analytics.track(OnFinishResetProgress.INSTANCE)
        viewModelScope.launch {
            flow<Any> { ResetDatabaseCoroutine(databaseRepository)(this) }
                .flowOn(databaseRepository.dispatcher)
                .collect { status ->
                    when (status) {
                        is ErrorStatus<*> -> snackbar.send(status.message)
                        is SuccessStatus<*> -> {
                            snackbar.send(status.data as Int)
                            // The reminders belong to the deleted habits: cancel the scheduled work,
                            // then prune the finished records.
                            WorkManager.getInstance(context).cancelAllWork()
                            WorkManager.getInstance(context).pruneWork()
                        }
                        else -> LogUtil.logDebug("MoreViewModel", "reset: $status")
                    }
                    mutableState.update { it.copy(resetDialogState = false) }
                }
        }
    }
}
