package app.state

import java.time.YearMonth

/**
 * The calendar's months (app.calendar.MonthStateLoader): from [startMonth], the month of the
 * first stored day, to [endMonth], the month after this one; the calendar opens at
 * [firstVisibleMonth], this month.
 */
data class CalendarState(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val firstVisibleMonth: YearMonth,
    val months: List<YearMonth>,
)
