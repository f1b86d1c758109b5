package io.pelvivia.app

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.calendar2.DataBaseRepositoryImpl
import app.calendar2.toHabitModel
import app.domain.models.HabitModel
import app.habit.DateConstants
import app.utils.AppHelpers
import io.pelvivia.app.solvemex.GPActivity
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
import org.koin.core.context.GlobalContext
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
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
        // The last throttled click outlives a test within the JVM, while the clock starts again.
        AppHelpers.lastClick = 0L
    }

    @After
    fun tearDown() = stopKoin()

    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    private fun today() = runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first() }

    private fun todaysNames() = today()?.dailyHabits?.listOfHabits.orEmpty().map { it.name }

    private fun startWith(vararg habits: HabitModel): GPActivity {
        runBlocking { repository.insertUserTemplate(habits.toList()) }
        val activity = AppHost.start().get()
        AppHost.settle { today() != null && habits.all { it.name in AppHost.screenTexts(activity) } }
        return activity
    }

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
        assertEquals(Triple("Meditate", "Ten minutes", 0L), Triple(stored.name, stored.description, stored.category))
    }

    @Test
    fun theHabitsButtonShowsTheCategoryCardsAndACardOpensItsCategory() {
        val activity = startWith(HabitModel(name = "Read"))

        tap(activity, context.getString(R.string.habits_title))
        AppHost.settle { "Own" in AppHost.screenTexts(activity) }
        assertEquals(listOf("Health", "Emotional", "Experience", "Relationships", "Money", "Family", "Own"),
            AppHost.screenTexts(activity).filter { it in listOf("Own", "Health", "Emotional", "Experience", "Relationships", "Money", "Family") })
        tap(activity, "Family")
        AppHost.settle { "Health" !in AppHost.screenTexts(activity) }

        assertEquals("Family", AppHost.screenTexts(activity).firstOrNull { it == "Family" })
    }

    @Test
    fun turningOnAHabitsReminderSchedulesItsDailyWork() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startWith(HabitModel(name = "Read", pushTime = "21:30"))
        val habit = today()!!.dailyHabits.listOfHabits.single()

        clickDescribed(activity, "Edit")
        AppHost.settle { "Save" in AppHost.screenTexts(activity) }
        toggleSwitch(activity)
        tap(activity, "Save")
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(habit.uniqueField).get() }
        AppHost.settle { work().isNotEmpty() && today()!!.dailyHabits.listOfHabits.single().needNotify }

        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)
        assertEquals(habit.uniqueField, today()!!.dailyHabits.listOfHabits.single().uniqueField)
    }

    @Test
    fun withoutTheNotificationPermissionTheReminderWarningOpensTheAppsPermissionDialog() {
        val activity = startWith(HabitModel(name = "Read"))
        clickDescribed(activity, "Edit")
        AppHost.settle { "Save" in AppHost.screenTexts(activity) }
        // The reminder's warning icon: the first tappable element that shows nothing else.
        val warning = findNode(unmergedRoot(activity)) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.isEmpty() &&
                listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription, SemanticsProperties.ToggleableState, SemanticsProperties.EditableText)
                    .all { node.config.getOrNull(it) == null }
        }!!
        warning.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle { AppHost.dialogTexts().containsAll(listOf("Allow notifications", "Allow", "Later")) }

        assertEquals(listOf("Allow notifications", "Allow notifications so we can remind you about your habits.", "Later", "Allow"), AppHost.dialogTexts())
        AppHost.clickInDialog("Later")
        AppHost.settle { "Allow notifications" !in AppHost.dialogTexts() }
    }

    @Test
    fun aDayWithAHundredHabitsTakesNoMore() {
        val activity = startWith(*Array(100) { HabitModel(name = "Habit $it") })

        tap(activity, "Add habit")
        AppHost.settle { "You have reached the maximum number of habits" in AppHost.screenTexts(activity) }

        assertTrue("You have reached the maximum number of habits" in AppHost.screenTexts(activity))
        assertFalse("Create" in AppHost.screenTexts(activity))
        assertEquals(100, todaysNames().size)
    }

    @Test
    fun anOwnHabitDeletedFromItsCategoryLeavesTheOwnHabitsAndStaysOnTodayAsTheDialogSays() {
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

        assertNotEquals("Meditate", runBlocking { repository.dao.getLastFromHabits().executeAsOneOrNull() }?.toHabitModel()?.name)
        assertEquals(listOf("Meditate"), todaysNames())
    }

    private fun composeRoot(activity: GPActivity): ViewRootForTest {
        fun find(view: android.view.View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun root(activity: GPActivity) = composeRoot(activity).semanticsOwner.rootSemanticsNode

    private fun unmergedRoot(activity: GPActivity) = composeRoot(activity).semanticsOwner.unmergedRootSemanticsNode

    private fun findNode(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { findNode(it, match) }

    /** Taps the clickable element that holds text (the nearest one around it, as a finger would). */
    private fun tap(activity: GPActivity, text: String) {
        val unmerged = findNode(unmergedRoot(activity)) { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: error("Nothing shows \"$text\"")
        var node: SemanticsNode? = unmerged
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        (node ?: error("\"$text\" can't be tapped")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types text into the field labelled label. */
    private fun typeInto(activity: GPActivity, label: String, text: String) {
        var node = findNode(unmergedRoot(activity)) { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        (node ?: error("No field labelled $label")).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle { text in AppHost.screenTexts(activity) }
    }

    /** Clicks the first button described as description (an icon button). */
    private fun clickDescribed(activity: GPActivity, description: String) {
        val button = findNode(root(activity)) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)
        } ?: error("Nothing to click is described as $description")
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Flips the first switch on the screen (the reminder's). */
    private fun toggleSwitch(activity: GPActivity) {
        val switch = findNode(root(activity)) { node ->
            node.config.getOrNull(SemanticsProperties.ToggleableState) != null &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("No switch")
        switch.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
