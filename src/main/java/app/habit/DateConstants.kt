package app.habit

import app.habit.ui.toSystemTimeZone
import app.ui.util.ComposeUiHelpers
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char

object DateConstants {
    val dateFormatter = LocalDate.Format {year();char('.');monthNumber();char('.');dayOfMonth()}
    val systemTimeZone = TimeZone.currentSystemDefault().toSystemTimeZone()
    /**
     * Evaluated once when the object is first used, so it does not change after midnight.
     */
    val todayText = ComposeUiHelpers.formatDate(systemTimeZone, dateFormatter)
}
