/*
 * Tests the calendar in two ways. Through the UI, a habit ticked on today's tracker shows as 50%
 * in the month list and opens a day page with its habits. Directly, LoadCalendarDataCoroutine's
 * result is checked against the stored days and passed to MonthStateLoader for the months it
 * yields. Each test starts from a fresh install with onboarding passed.
 */
package io.pelvivia.app

import app.calendar.MonthStateLoader
import app.calendar2.DataBaseRepositoryImpl
import app.calendar2.LoadCalendarDataCoroutine
import app.domain.models.DayModelNewBackup
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.habit.DateConstants
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.format
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.domain.models.SettingsModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import status.ErrorStatus
import status.SuccessStatus

/** The calendar, opened from the tracker: each stored day's progress by month, and a day's habits. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @Before
    fun onboardingDone() {
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
    }

    @After
    fun tearDown() = stopKoin()

    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    @Test
    fun aDayTickedInTheTrackerShowsItsProgressInTheCalendarAndItsHabitsOnItsPage() {
        // Two template habits, so ticking one of them gives 1 of 2, the 50% looked for in the
        // calendar.
        runBlocking { repository.insertUserTemplate(listOf(HabitModel(name = "Read"), HabitModel(name = "Walk"))) }
        val activity = AppHost.start().get()
        val texts = { AppHost.screenTexts(activity) }
        AppHost.settle { "Walk" in texts() }
        AppHost.click(activity, "Read")
        // The wait is on the stored day, not the screen, so the calendar opens only after the tick
        // has been written.
        AppHost.settle { runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first() }!!.progress > 0 }

        AppHost.click(activity, "Calendar")
        // The months are a lazy list: it shows its items once laid out.
        AppHost.settle { AppHost.layout(activity); "50%" in texts() && "Walk" !in texts() }
        // The month header is the full month name followed by the year, built from the current
        // month.
        assertTrue(texts().toString(), YearMonth.now().format(DateTimeFormatter.ofPattern("LLLL yyyy")) in texts())

        AppHost.click(activity, "50%")
        AppHost.settle { "Walk" in texts() && "Calendar" !in texts() }
        // The day page shows today's date, both habits with Read among them, and the same 50%.
        assertTrue(texts().toString(), DateConstants.todayText in texts() && "Read" in texts() && "50%" in texts())
    }

    @Test
    fun theMonthsRunFromTheFirstStoredDaysMonthToNextMonth() = runBlocking {
        // Collects only the first emission and casts it to SuccessStatus. Its data is a Pair of a
        // date-to-progress map and the earliest stored month as (year, month).
        suspend fun load() = flow<Any> { LoadCalendarDataCoroutine(repository)(this) }.first() as SuccessStatus<*>
        // Nothing stored: this month and the next.
        val empty = load().data as Pair<*, *>
        // With no days stored, the earliest month is (-1, -1), and MonthStateLoader turns that
        // into this month and the next.
        assertEquals(-1 to -1, empty.second)
        assertEquals(listOf(YearMonth.now(), YearMonth.now().plusMonths(1)), MonthStateLoader(empty.second as Pair<Int, Int>).load().months)

        val today = LocalDate.now()
        // Day 28 exists in every month, so the date two months back is always valid. For example,
        // a May today gives March 28 and expects March through June, four months.
        val first = today.minusMonths(2).withDayOfMonth(28)
        val habits = Json.encodeToString(HabitModelObject.serializer(), HabitModelObject(emptyList()))
        listOf(today to 50.0, first to 100.0).forEach { (date, progress) ->
            repository.insertDay(DayModelNewBackup(date = date.toKotlinLocalDate().format(DateConstants.dateFormatter), progress = progress, dailyHabits = habits))
        }

        val loaded = load().data as Pair<*, *>
        assertEquals(mapOf(first to 100.0, today to 50.0), loaded.first)
        assertEquals(first.year to first.monthValue, loaded.second)
        assertEquals((0L..3L).map { YearMonth.from(first).plusMonths(it) }, MonthStateLoader(loaded.second as Pair<Int, Int>).load().months)

        // An earliest stored date that the pattern can't read ends the load with one error.
        repository.insertDay(DayModelNewBackup(date = "1.1.1", progress = 0.0, dailyHabits = habits))
        // The whole load yields a single ErrorStatus, with no SuccessStatus before it.
        assertEquals(listOf(ErrorStatus::class), flow<Any> { LoadCalendarDataCoroutine(repository)(this) }.toList().map { it::class })
    }
}
