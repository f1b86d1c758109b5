package app.more2

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.OnCancelResetProgress
import app.analytics.events.OnExportData
import app.analytics.events.OnFinishResetProgress
import app.analytics.events.OnInfoResetProgress
import app.calendar2.DataBaseRepositoryImpl
import app.export.ExportDatabaseDataUseCase
import app.more.CloseDialog
import app.more.ExportResult
import app.more.MoreState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The More screen's view model: the export of the user's data (ObserveStateCollector: the
 * export's progress and result through StateEventHandler type 0) and the reset of the user's
 * progress behind its confirmation dialog (ObserveSessionCollector: StateEventHandler type 1).
 * The handlers post their messages on app.snackbar.MainDispatchers and their events on
 * eventChannel.
 */
class MoreViewModel(
    val databaseRepository: DataBaseRepositoryImpl,
    val context: Context,
    val analytics: AnalyticsTracker,
    val exportUseCase: ExportDatabaseDataUseCase,
) : ViewModel() {

    /** The screen's state; StateEventHandler updates it in place. */
    val state = MutableStateFlow(MoreState())

    /** The handlers' events: CloseDialog closes the reset dialog. */
    val eventChannel = Channel<ExportResult>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            for (event in eventChannel) {
                if (event == CloseDialog) state.update { it.copy(resetDialogState = false) }
            }
        }
    }

    /** The export row: writes the user's data to a file and offers it to share. */
    fun onExportClick() {
        analytics.track(OnExportData.INSTANCE)
        viewModelScope.launch { ObserveStateCollector(this@MoreViewModel).collect() }
    }

    /** The reset row: asks first. */
    fun onResetClick() {
        state.update { it.copy(resetDialogState = true) }
        analytics.track(OnInfoResetProgress.INSTANCE)
    }

    fun onResetCancel() {
        state.update { it.copy(resetDialogState = false) }
        analytics.track(OnCancelResetProgress.INSTANCE)
    }

    /** Deletes the user's own habits, the days and the templates; on success every reminder goes too. */
    fun onResetConfirm() {
        analytics.track(OnFinishResetProgress.INSTANCE)
        viewModelScope.launch { ObserveSessionCollector(this@MoreViewModel).collect() }
    }
}
