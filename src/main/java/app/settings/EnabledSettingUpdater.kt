/*
 * Writes a haptic feedback toggle's current enabled flag into the preferences DataStore when
 * invoked as a suspend function, passing it through a SetBooleanAt11Update with a null second
 * argument.
 */
package app.settings

import app.preferences.PreferencesRepository
import app.preferences.SetBooleanAt11Update
import app.preferences.dataStore
import app.preferences.updateData
import haptic.HapticFeedbackToggle
import kotlinx.coroutines.CoroutineScope
import settingsui.SettingsViewModel

class EnabledSettingUpdater(
    val settingsDatastore: SettingsViewModel,
    val enabledSetting: HapticFeedbackToggle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The repository is cast to PreferencesRepository below, so any other repository type
        // makes the call throw ClassCastException.
        val repository = settingsDatastore.database
        // The flag is read at each invocation, so later changes to the toggle are written.
        val enabled = enabledSetting.enabled
        // Writes the chosen value straight into the preferences DataStore
        (repository as PreferencesRepository).context.dataStore.updateData(SetBooleanAt11Update(enabled, null))
    }
}
