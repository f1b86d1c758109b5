/*
 * Checks the tracker of an app whose settings mark onboarding done. Habits are written straight
 * into the repository before start, and results are read back from today's stored row. Taps go
 * through the screen by habit name. The tests then inspect the stored day, WorkManager's unique
 * work, the shadow of the SoundBank's pool and the window's view tree for haptic feedback.
 * tickReadOff builds a one-habit day and taps it for both the sound test and the silence test.
 */
package io.pelvivia.app

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.domain.models.HabitModel
import app.preferences.DataStoreProvider
import habit.sound.SoundBank
import io.pelvivia.app.solvemex.GPActivity
import io.pelvivia.app.AppHost.repository
import io.pelvivia.app.AppHost.today
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.domain.models.SettingsModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tracker after onboarding: today's habits, ticked off with a tap (with the done sound and a
 * vibration while the settings have them on), and their reminders.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun onboardingDone() {
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun todaysHabitsShowAndATapMarksOneDone() {
        // The habits chosen in onboarding; today has no row yet.
        runBlocking { repository.insertUserTemplate(listOf(HabitModel(name = "Read"), HabitModel(name = "Walk"))) }

        val activity = AppHost.start().get()
        AppHost.settle { "Walk" in AppHost.screenTexts(activity) }
        AppHost.click(activity, "Read")
        // Progress above zero shows the tap was written to today's row.
        AppHost.settle { today()!!.progress > 0 }

        assertEquals(listOf("Read" to true, "Walk" to false), today()!!.dailyHabits.listOfHabits.map { it.name to it.isCompleted })
        // One of two habits is done, so 1 / 2 gives 50.0 percent. The row keeps the template's
        // order, Read then Walk.
        assertEquals(50.0, today()!!.progress, 0.0)
    }

    @Test
    fun theLastDaysHabitWithAReminderGetsItsDailyWork() {
        val habit = HabitModel(name = "Read", needNotify = true, pushTime = "21:30")
        runBlocking {
            // insertToday, then the template, then syncDayWithLastTemplate, so the reminder habit
            // is already in the last day's row when the app starts.
            repository.insertToday()
            repository.insertUserTemplate(listOf(habit, HabitModel(name = "Walk")))
            repository.syncDayWithLastTemplate()
        }

        AppHost.start()
        // Work is looked up under the habit's uniqueField as the unique work name, and single()
        // fails on none as well as on two or more.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(habit.uniqueField).get() }
        AppHost.settle { work().isNotEmpty() }

        val info = work().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // A daily repeat, 86,400,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(1), info.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun withRussianChosenTheTrackerShowsRussianText() {
        // Installs again, over the Before's install, with ru chosen, before the app starts.
        AppHost.freshInstall(SettingsModel(isLearningPassed = true, localeCode = "ru"))
        runBlocking { repository.insertUserTemplate(listOf(HabitModel(name = "Read"))) }
        val activity = AppHost.start().get()
        AppHost.settle { "Read" in AppHost.screenTexts(activity) }

        // The expected progress label ends in a space, as the label text does. The screen's texts
        // are the failure message.
        assertTrue(AppHost.screenTexts(activity).toString(), AppHost.screenTexts(activity).containsAll(listOf("Прогресс ", "Привычки", "Добавить привычку")))
    }

    /**
     * Fetches the SoundBank from Koin and asks its pool's shadow whether the done sound resource
     * was played.
     */
    private fun doneSoundPlayed() = shadowOf(GlobalContext.get().get<SoundBank>().pool).wasResourcePlayed(R.raw.done)

    /** The haptic feedback last performed on each view of the window that performed one. */
    private fun haptics(view: View): List<Int> =
        listOf(shadowOf(view).lastHapticFeedbackPerformed()).filter { it != -1 } +
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { haptics(group.getChildAt(it)) } }.orEmpty()

    /** Today's row with one habit, so that the tracker has nothing to reset, and a tap on it. */
    private fun tickReadOff(): GPActivity {
        runBlocking {
            repository.insertToday()
            repository.insertUserTemplate(listOf(HabitModel(name = "Read")))
            repository.syncDayWithLastTemplate()
        }
        val activity = AppHost.start().get()
        AppHost.settle { "Read" in AppHost.screenTexts(activity) }
        AppHost.click(activity, "Read")
        return activity
    }

    @Test
    fun tickingAHabitOffPlaysTheDoneSoundAndVibrates() {
        val activity = tickReadOff()
        AppHost.settle { doneSoundPlayed() }

        assertTrue(doneSoundPlayed())
        // Exactly one feedback in the whole window, a long press, so the tap vibrates once and no
        // other view does.
        assertEquals(listOf(HapticFeedbackConstants.LONG_PRESS), haptics(activity.window.decorView))
    }

    @Test
    fun withSoundAndVibrationOffTheTickIsSilent() {
        // Both switches are off before start, so the tracker reads them on its first launch.
        runBlocking { DataStoreProvider.get(context).updateData { it.copy(isSoundEnabled = false, isHapticFeedbackEnabled = false) } }
        val activity = tickReadOff()
        AppHost.settle { today()!!.progress > 0 }
        // The extra settle of 500 gives a late sound or vibration time to happen before the checks
        // that none did.
        AppHost.settle(500)

        assertFalse(doneSoundPlayed())
        assertEquals(emptyList<Int>(), haptics(activity.window.decorView))
    }
}
