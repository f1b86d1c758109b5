package statistics

import app.domain.models.SettingsModel

/** The statistics screen's state (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class StatisticsState(
    val settings: SettingsModel = SettingsModel(),
)
