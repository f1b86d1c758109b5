package app.widget.compose

import settings.SettingsViewModel
import app.flow2.collectOn
import habit.sound.TaskFlowProvider

/**
 * Flow:
 * 1. Collect from TaskFlowProvider.
 * 2. On each TaskRequest, call TaskRequest.storeKey(repository).
 */
internal suspend fun collectTaskFlow(repository: SettingsViewModel){
    // flow.value is read once here, so a flow assigned later is not collected.
    TaskFlowProvider.flow.value.collectOn {
        it.storeKey(repository)
    }
}
