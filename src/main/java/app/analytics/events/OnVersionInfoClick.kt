/*
 * Records a click on the version entry, carrying the version string.
 */
package app.analytics.events

data class OnVersionInfoClick(val version: String) : SettingsMenuItemEvent(
    "ef_settings_on_version_click"
)
