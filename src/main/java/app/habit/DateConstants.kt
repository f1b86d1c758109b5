/*
 * Holds a year.month.day date format and today's date in the system time zone, captured once when
 * the object is first used.
 */
package app.habit

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.char
import kotlinx.datetime.todayIn

object DateConstants {
    val dateFormatter = LocalDate.Format {year();char('.');monthNumber();char('.');dayOfMonth()}
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val todayText = today.format(dateFormatter)
}
