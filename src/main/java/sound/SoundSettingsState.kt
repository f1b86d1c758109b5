package sound

import app.domain.models.SettingsModel

/** The sound settings page's state: the stored switch (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class SoundSettingsState(
    val settings: SettingsModel = SettingsModel(),
    val isSoundEnabled: Boolean = true,
)
