package calendar

import app.domain.models.SettingsModel

/** The calendar screen's state (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class CalendarState(
    val settings: SettingsModel = SettingsModel(),
)
