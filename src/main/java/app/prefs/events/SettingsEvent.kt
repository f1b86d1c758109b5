package app.prefs.events

/** A sound setting the user changed (settingsui.SettingsViewModel stores it). */
sealed class SettingsEvent

/** The sound switched on or off. */
data class BooleanSetting(val value: Boolean) : SettingsEvent()

/** The sound volume set, 0 to 100. */
data class FloatSetting(val value: Float) : SettingsEvent()
