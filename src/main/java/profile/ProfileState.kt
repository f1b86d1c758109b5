package profile

import app.domain.models.SettingsModel

/** The profile screen's state (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class ProfileState(
    val settings: SettingsModel = SettingsModel(),
)
