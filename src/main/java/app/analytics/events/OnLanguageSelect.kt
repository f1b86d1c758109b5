/*
 * Records a language picked in language settings, under a SettingsEvent name distinct from
 * OnLanguageSelected.
 */
package app.analytics.events

data class OnLanguageSelect(val language: String) : SettingsEvent(
    "ef_language_settings_on_language_select"
)
