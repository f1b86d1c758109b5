/*
 * Drives the habit screens of the tracker after onboarding: creating a habit with a title and
 * note, the category cards, turning on a reminder that enqueues unique work, the notification
 * permission dialog, the limit of 100 habits, and deleting an own habit. Each test seeds today
 * through startWith and checks the repository and WorkManager as well as the screen, using AppHost
 * helpers. Tests run in name order, and the click throttle is reset before each one.
 */
package io.pelvivia.app

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.calendar2.toHabitModel
import app.domain.models.HabitModel
import app.utils.AppHelpers
import io.pelvivia.app.solvemex.GPActivity
import io.pelvivia.app.AppHost.clickDescribed
import io.pelvivia.app.AppHost.findNode
import io.pelvivia.app.AppHost.repository
import io.pelvivia.app.AppHost.semanticsRoot
import io.pelvivia.app.AppHost.startWith
import io.pelvivia.app.AppHost.tap
import io.pelvivia.app.AppHost.today
import io.pelvivia.app.AppHost.todaysNames
import io.pelvivia.app.AppHost.typeInto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.domain.models.SettingsModel
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue

/** Adding, editing and limiting habits from the tracker, after onboarding. */
// By name, so that the day-full test runs first: the activities of earlier tests in this JVM are never
// destroyed, and their root pages would take the app-wide snackbar message (MainDispatchers) it reads.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class HabitEditTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun onboardingDone() {
        // A fresh install with onboarding passed, so each start lands on the tracker.
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
        // The last throttled click outlives a test within the JVM, while the clock starts again.
        AppHelpers.lastClick = 0L
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aHabitCreatedWithATitleAndANoteShowsOnTheTrackerAndIsStored() {
        val activity = startWith(HabitModel(name = "Read"))

        tap(activity, "Add habit")
        AppHost.settle { "Create" in AppHost.screenTexts(activity) }
        typeInto(activity, "Title", "Meditate")
        typeInto(activity, "Note", "Ten minutes")
        tap(activity, "Create")
        AppHost.settle { "Meditate" in AppHost.screenTexts(activity) && "Create" !in AppHost.screenTexts(activity) }

        assertEquals(listOf("Read", "Meditate"), todaysNames())
        val stored = runBlocking { repository.dao.getLastFromHabits().executeAsOne() }.toHabitModel()
        // The stored row keeps both the title and the note, and category 0 is the value given to a
        // habit made from Add habit.
        assertEquals(Triple("Meditate", "Ten minutes", 0L), Triple(stored.name, stored.description, stored.category))
    }

    @Test
    fun theHabitsButtonShowsTheCategoryCardsAndACardOpensItsCategory() {
        val activity = startWith(HabitModel(name = "Read"))

        tap(activity, context.getString(R.string.habits_title))
        AppHost.settle { "Own" in AppHost.screenTexts(activity) }
        // Filtering keeps the screen order, so this checks that all seven cards show and the order
        // they appear in.
        assertEquals(listOf("Health", "Emotional", "Experience", "Relationships", "Money", "Family", "Own"),
            AppHost.screenTexts(activity).filter { it in listOf("Own", "Health", "Emotional", "Experience", "Relationships", "Money", "Family") })
        tap(activity, "Family")
        // Health disappearing means the card grid has given way to the Family category.
        AppHost.settle { "Health" !in AppHost.screenTexts(activity) }

        assertEquals("Family", AppHost.screenTexts(activity).firstOrNull { it == "Family" })
    }

    @Test
    fun turningOnAHabitsReminderSchedulesItsDailyWork() {
        // The permission is granted here, unlike in the warning test below, so the reminder switch
        // can be used.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startWith(HabitModel(name = "Read", pushTime = "21:30"))
        // Captured before the edit so that its uniqueField can be matched to the work name and to
        // the saved habit.
        val habit = today()!!.dailyHabits.listOfHabits.single()

        clickDescribed(activity, "Edit")
        AppHost.settle { "Save" in AppHost.screenTexts(activity) }
        toggleSwitch(activity)
        tap(activity, "Save")
        // The work is looked up with the habit's uniqueField as its unique work name.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(habit.uniqueField).get() }
        // Waits until the work is enqueued and the stored habit has needNotify set, since either
        // may come first.
        AppHost.settle { work().isNotEmpty() && today()!!.dailyHabits.listOfHabits.single().needNotify }

        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)
        // Saving keeps the habit's uniqueField, so the work name still matches the stored habit.
        assertEquals(habit.uniqueField, today()!!.dailyHabits.listOfHabits.single().uniqueField)
    }

    @Test
    fun withoutTheNotificationPermissionTheReminderWarningOpensTheAppsPermissionDialog() {
        val activity = startWith(HabitModel(name = "Read"))
        clickDescribed(activity, "Edit")
        AppHost.settle { "Save" in AppHost.screenTexts(activity) }
        // The reminder's warning icon: the first tappable element that shows nothing else.
        val warning = findNode(semanticsRoot(activity, merged = false)) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.isEmpty() &&
                listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription, SemanticsProperties.ToggleableState, SemanticsProperties.EditableText)
                    .all { node.config.getOrNull(it) == null }
        }!!
        // Runs the icon's click action directly, with no touch events.
        warning.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle { AppHost.dialogTexts().containsAll(listOf("Allow notifications", "Allow", "Later")) }

        // The dialog texts are compared in full and in order: the title, the message, then Later
        // before Allow.
        assertEquals(listOf("Allow notifications", "Allow notifications so we can remind you about your habits.", "Later", "Allow"), AppHost.dialogTexts())
        AppHost.clickInDialog("Later")
        AppHost.settle { "Allow notifications" !in AppHost.dialogTexts() }
    }

    @Test
    fun aDayWithAHundredHabitsTakesNoMore() {
        // The spread array seeds today with 100 habits, named Habit 0 to Habit 99.
        val activity = startWith(*Array(100) { HabitModel(name = "Habit $it") })

        tap(activity, "Add habit")
        AppHost.settle { "You have reached the maximum number of habits" in AppHost.screenTexts(activity) }

        assertTrue("You have reached the maximum number of habits" in AppHost.screenTexts(activity))
        assertFalse("Create" in AppHost.screenTexts(activity))
        // The day still holds exactly 100 habits after the refused add.
        assertEquals(100, todaysNames().size)
    }

    @Test
    fun anOwnHabitDeletedFromItsCategoryLeavesTheOwnHabitsAndStaysOnTodayAsTheDialogSays() {
        // Meditate is put both in the own-habits table and on today, so deleting it from the
        // category can be checked against each.
        runBlocking { repository.insertHabit(HabitModel(name = "Meditate")) }
        val activity = startWith(HabitModel(name = "Meditate"))
        tap(activity, "Habits")
        AppHost.settle { "Own" in AppHost.screenTexts(activity) }
        tap(activity, "Own")
        AppHost.settle { "Meditate" in AppHost.screenTexts(activity) }

        clickDescribed(activity, "Delete")
        AppHost.settle { "Delete this habit?" in AppHost.dialogTexts() }
        assertTrue("The habit is removed from your own habits. Your days keep it until you remove it from today." in AppHost.dialogTexts())
        AppHost.clickInDialog("Delete")
        AppHost.settle { "Meditate" !in AppHost.screenTexts(activity) }

        // The last habits row, if there is one, is no longer Meditate.
        assertNotEquals("Meditate", runBlocking { repository.dao.getLastFromHabits().executeAsOneOrNull() }?.toHabitModel()?.name)
        // Today still lists Meditate, as the dialog's message says.
        assertEquals(listOf("Meditate"), todaysNames())
    }

    /** Flips the first switch on the screen (the reminder's). */
    private fun toggleSwitch(activity: GPActivity) {
        // Takes the first node that has both a toggle state and a click action, and fails with No
        // switch if none is found.
        val switch = findNode(semanticsRoot(activity)) { node ->
            node.config.getOrNull(SemanticsProperties.ToggleableState) != null &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("No switch")
        switch.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
