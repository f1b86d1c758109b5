package app.flow

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.export.ImportDataFlow
import app.export.ImportErrorHandler
import app.export.SettingsLoader
import app.importer.events.ImportDataState
import app.importer.events.ImportEvent
import app.importer.events.OnChooseFileButtonClicked
import app.importer.events.OnFileDecodedSuccessAndDataBaseCreated
import app.preferences.PreferencesRepository
import dataimport.ImportDataEventError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogUtil
import status.ErrorStatus
import status.ProgressStatus
import status.Status
import status.SuccessStatus

/**
 * The restore of a backup file (the onboarding's data step): ImportDataFlow reads the chosen file
 * into the database through SettingsLoader; its progress goes to uiState, its end to eventChannel
 * (app/screens/ImportResultFlowJob.kt turns them into messages). A failure of any kind ends as
 * the import error (ImportErrorHandler mode 0). After a restore the onboarding is over: the
 * restored user goes to the tracker.
 */
class ImportDataScreenViewModel(
    private val settingsLoader: SettingsLoader,
    val preferences: PreferencesRepository,
) : ViewModel() {

    val uiState = MutableStateFlow(ImportDataState())

    val eventChannel = MutableSharedFlow<ImportEvent>(extraBufferCapacity = 8)

    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: ImportEvent) {
        val uri = (event as? OnChooseFileButtonClicked)?.uri ?: return
        viewModelScope.launch {
            flow<Status<Int>> { ImportDataFlow(settingsLoader, uri)(this) }
                .catch { ImportErrorHandler(0)(this as FlowCollector<Any>, it) }
                .flowOn(settingsLoader.dispatcher)
                .collect { handleImportResult(it, uri) }
        }
    }

    private suspend fun handleImportResult(result: Status<Int>, uri: Uri) {
        LogUtil.logDebug("ImportDataScreenViewMod", "result: $result")
        when (result) {
            is ProgressStatus -> uiState.update {
                it.copy(loadingProgress = result.progress ?: 0, dialogState = true, importStatusResId = result.message)
            }
            is ErrorStatus -> {
                uiState.update { it.copy(dialogState = false, importStatusResId = result.message) }
                eventChannel.emit(ImportDataEventError)
            }
            is SuccessStatus -> {
                uiState.update { it.copy(dialogState = false, importStatusResId = result.data) }
                preferences.setBoolean(true)
                eventChannel.emit(OnFileDecodedSuccessAndDataBaseCreated(uri))
            }
        }
    }
}
