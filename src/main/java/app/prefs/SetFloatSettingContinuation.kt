package app.prefs

import app.preferences.PreferencesRepository
import app.preferences.SetFloatAt10Update
import app.preferences.dataStore
import app.preferences.updateData
import app.prefs.events.FloatSetting
import app.prefs.events.SettingsEvent
import kotlinx.coroutines.CoroutineScope
import settingsui.SettingsViewModel

// Coroutine body that stores a float setting in the preferences data store
fun SettingsViewModel.updateFloatSetting(event: SettingsEvent): suspend CoroutineScope.() -> Unit = {
    val repository = database
    val value = (event as FloatSetting).value
    (repository as PreferencesRepository).context.dataStore.updateData(SetFloatAt10Update(value, null))
}
