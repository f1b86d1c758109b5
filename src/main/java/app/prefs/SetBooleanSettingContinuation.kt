package app.prefs

import app.preferences.PreferencesRepository
import app.preferences.SetBooleanAt9Update
import app.preferences.dataStore
import app.preferences.updateData
import app.prefs.events.BooleanSetting
import app.prefs.events.SettingsEvent
import kotlinx.coroutines.CoroutineScope
import settingsui.SettingsViewModel

// Coroutine body that stores a boolean setting in the preferences data store
fun SettingsViewModel.updateBooleanSetting(event: SettingsEvent): suspend CoroutineScope.() -> Unit = {
    val repository = database
    val value = (event as BooleanSetting).value
    (repository as PreferencesRepository).context.dataStore.updateData(SetBooleanAt9Update(value, null))
}
