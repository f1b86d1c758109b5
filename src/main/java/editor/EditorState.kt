package editor

import app.domain.models.SettingsModel

/** The editor screen's state (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class EditorState(
    val settings: SettingsModel = SettingsModel(),
)
