package journal

import app.domain.models.SettingsModel

/** The journal screen's state (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class JournalState(
    val settings: SettingsModel = SettingsModel(),
)
