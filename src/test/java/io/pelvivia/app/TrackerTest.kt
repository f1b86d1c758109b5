package io.pelvivia.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import app.habit.DateConstants
import app.preferences.DataStoreProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The tracker after onboarding: today's habits, ticked off with a tap, and their reminders. */
@RunWith(RobolectricTestRunner::class)
class TrackerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun onboardingDone() {
        AppHost.freshInstall()
        runBlocking { DataStoreProvider.get(context).updateData { it.copy(isLearningPassed = true) } }
    }

    @After
    fun tearDown() = stopKoin()

    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    private fun today() = runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first() }

    @Test
    fun todaysHabitsShowAndATapMarksOneDone() {
        // The habits chosen in onboarding; today has no row yet.
        runBlocking { repository.insertUserTemplate(listOf(HabitModel(name = "Read"), HabitModel(name = "Walk"))) }

        val activity = AppHost.start().get()
        AppHost.settle { "Walk" in AppHost.screenTexts(activity) }
        AppHost.click(activity, "Read")
        AppHost.settle { today()!!.progress > 0 }

        assertEquals(listOf("Read" to true, "Walk" to false), today()!!.dailyHabits.listOfHabits.map { it.name to it.isCompleted })
        assertEquals(50.0, today()!!.progress, 0.0)
    }

    @Test
    fun theLastDaysHabitWithAReminderGetsItsDailyWork() {
        val habit = HabitModel(name = "Read", needNotify = true, pushTime = "21:30")
        runBlocking {
            repository.insertToday()
            repository.insertUserTemplate(listOf(habit, HabitModel(name = "Walk")))
            repository.syncDayWithLastTemplate()
        }

        AppHost.start()
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(habit.uniqueField).get() }
        AppHost.settle { work().isNotEmpty() }

        val info = work().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(TimeUnit.DAYS.toMillis(1), info.periodicityInfo!!.repeatIntervalMillis)
    }
}
