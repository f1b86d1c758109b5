/*
 * Builds the seven days of a week, Monday first, moved by whole weeks from the current one. It
 * emits each day as its formatted date and its day index, 0 for Monday to 6 for Sunday, on the
 * given dispatcher.
 */
package app.habit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

class WeekDaysProvider(private val dispatcher: CoroutineDispatcher) {
    fun weekDays(weekOffset: Int): Flow<Pair<String, Int>> {
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        val todayDayOfWeek = today.dayOfWeek
        // Monday has ordinal 0, so going back that many days lands on Monday. For example, with
        // offset -1 on a Wednesday it goes back 2 days and then 7 more.
        val monday = today.plus(
            value = -todayDayOfWeek.ordinal.toLong(),
            unit = DateTimeUnit.DAY
        ).plus(value = weekOffset * 7, unit = DateTimeUnit.DAY)

        val weekDays = List(7) { index ->
            val day = monday.plus(index, DateTimeUnit.DAY)
            Pair(
                first = day.format(DateConstants.dateFormatter),
                second = day.dayOfWeek.ordinal
            )
        }

        return weekDays.asFlow().flowOn(dispatcher)
    }
}
