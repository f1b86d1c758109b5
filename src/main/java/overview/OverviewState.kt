package overview

import app.domain.models.SettingsModel

/** The habit overview's state (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class OverviewState(
    val settings: SettingsModel = SettingsModel(),
)
