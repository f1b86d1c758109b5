package app.widget.compose

import settings.SettingsViewModel
import habit.sound.TaskRequest

suspend fun TaskRequest.storeKey(repository: SettingsViewModel){
    // Only the value of key() is handed to the repository.
    repository.storeTaskKey(key())
}
