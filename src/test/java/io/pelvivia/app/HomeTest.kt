package io.pelvivia.app

import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import app.habit.DateConstants
import io.pelvivia.app.solvemex.GPActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.format
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import app.domain.models.SettingsModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The days page and a habit's page, opened from the tracker after onboarding. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun onboardingDone() {
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
    }

    @After
    fun tearDown() = stopKoin()

    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    private fun startWith(vararg habits: HabitModel): GPActivity {
        runBlocking { repository.insertUserTemplate(habits.toList()) }
        val activity = AppHost.start().get()
        AppHost.settle { habits.all { it.name in AppHost.screenTexts(activity) } }
        return activity
    }

    /** The days page's scaffold composes its parts as it is laid out. */
    private fun settleLaidOut(activity: GPActivity, until: (List<String>) -> Boolean) =
        AppHost.settle { AppHost.layout(activity); until(AppHost.screenTexts(activity)) }

    private fun openDays(activity: GPActivity) {
        AppHost.click(activity, "Days")
        settleLaidOut(activity) { "Sunday" in it && "Back" in it }
    }

    @Test
    fun theDaysPageShowsTheSelectedDayOfItsWeekAndADayTappedThere() {
        val activity = startWith(HabitModel(name = "Read"), HabitModel(name = "Walk"))
        openDays(activity)
        val texts = AppHost.screenTexts(activity)
        assertTrue(texts.toString(), DateConstants.todayText in texts && "Read" in texts && "Walk" in texts)
        assertTrue(texts.toString(), listOf("Monday", "Sunday", DateConstants.todayText.takeLast(2)).all { it in texts })

        // Yesterday is in this week's strip unless today is a Monday.
        val yesterday = DateConstants.systemTimeZone.minus(1, DateTimeUnit.DAY)
        assumeTrue(DateConstants.systemTimeZone.dayOfWeek != DayOfWeek.MONDAY)
        AppHost.click(activity, yesterday.format(DateConstants.dateFormatter).takeLast(2))
        settleLaidOut(activity) { yesterday.format(DateConstants.dateFormatter) in it && "Walk" !in it }
        val before = AppHost.screenTexts(activity)
        assertTrue(before.toString(), "No habits for this day yet" in before)
        assertFalse("Walk" in before)
    }

    @Test
    fun aHabitsPageOpensFromTheTrackerAndShowsTheHabit() {
        val activity = startWith(HabitModel(name = "Read", description = "Ten pages"))
        AppHost.click(activity, "Details")
        AppHost.settle { "Ten pages" in AppHost.screenTexts(activity) }

        val texts = AppHost.screenTexts(activity)
        assertTrue(texts.toString(), "Read" in texts && "Create reminder" in texts && "Habits" !in texts)
        AppHost.click(activity, "Back")
        AppHost.settle { "Habits" in AppHost.screenTexts(activity) }
    }
}
