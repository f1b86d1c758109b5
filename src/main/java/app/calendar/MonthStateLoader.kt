package app.calendar

import app.state.CalendarState
import java.time.YearMonth

class MonthStateLoader(@JvmField val yearMonth: Pair<Int, Int>) {
    fun load(): CalendarState {
        val year = yearMonth.first
        val month = yearMonth.second
        // Falls back to the current month when the requested year or month is out of range.
        val firstMonth = if (year > 0 && month in 1..12) {
            YearMonth.of(yearMonth.first, yearMonth.second)
        } else {
            YearMonth.now()
        }

        val nextMonth = YearMonth.now().plusMonths(1)
        val lastMonth = YearMonth.now()

        return CalendarState(
            firstMonth,
            nextMonth,
            lastMonth,
            generateSequence(
                firstMonth,
                // The step of app.calendar.CalendarLambda kind 0, a merged class that is not built.
                { it.plusMonths(1) }
            ).takeWhile {
                // Covers firstMonth through the month after now; starting two months back gives
                // four entries, and a later start gives an empty list.
                it <= nextMonth
            }.toList(),
        )
    }
}
