package io.pelvivia.app

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.calendar2.DataBaseRepositoryImpl
import app.calendar2.toHabitModel
import app.domain.models.HabitModel
import app.domain.models.SettingsModel
import app.habit.DateConstants
import app.utils.AppHelpers
import io.pelvivia.app.solvemex.GPActivity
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

/** The tree's habit editors, reached from the tracker after onboarding. */
@RunWith(RobolectricTestRunner::class)
class HabitEditorsTest {
    @Before
    fun onboardingDone() {
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
        AppHelpers.lastClick = 0L
    }

    @After
    fun tearDown() = stopKoin()

    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    private fun today() = runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first() }

    private fun todaysNames() = today()?.dailyHabits?.listOfHabits.orEmpty().map { it.name }

    private fun lastStored() = runBlocking { repository.dao.getLastFromHabits().executeAsOne() }.toHabitModel()

    private fun start(vararg habits: HabitModel): GPActivity {
        runBlocking { repository.insertUserTemplate(habits.toList()) }
        val activity = AppHost.start().get()
        AppHost.settle { today() != null && habits.all { it.name in AppHost.screenTexts(activity) } }
        return activity
    }

    @Test
    fun aNewHabitWithAnEmptyTitleCanNotBeSaved() {
        val activity = start(HabitModel(name = "Read"))
        tap(activity, "Add habit")
        AppHost.settle { "Create" in AppHost.screenTexts(activity) }
        typeInto(activity, "Note", "No title")

        // The form offers no save while the title is blank: its Create button is disabled.
        var button = textNode(activity, "Create")
        while (button != null && button.config.getOrNull(SemanticsProperties.Role) == null) button = button.parent
        assertEquals(true, button!!.config.contains(SemanticsProperties.Disabled))
        assertEquals(listOf("Read"), todaysNames())
    }

    @Test
    fun aStoredOwnHabitEditedThroughItsEditorKeepsItsId() {
        runBlocking { repository.insertHabit(HabitModel(name = "Run")) }
        val own = lastStored()
        val activity = start(own)
        clickDescribed(activity, "Edit")
        AppHost.settle { "Save" in AppHost.screenTexts(activity) }
        typeInto(activity, "Title", "Run far")
        tap(activity, "Save")
        AppHost.settle { lastStored().name == "Run far" && "Run far" in AppHost.screenTexts(activity) && "Save" !in AppHost.screenTexts(activity) }

        assertEquals(own.id to "Run far", lastStored().id to lastStored().name)
        assertEquals(listOf("Run far"), todaysNames())
    }

    @Test
    fun aHabitChosenFromACategoryIsEditedAndAdded() {
        val activity = start(HabitModel(name = "Read"))
        tap(activity, "Habits")
        AppHost.settle { "Health" in AppHost.screenTexts(activity) }
        tap(activity, "Health")
        AppHost.settle { "Веганство" in AppHost.screenTexts(activity) }
        tap(activity, "Веганство")
        AppHost.settle { "Add to today" in AppHost.screenTexts(activity) }
        typeInto(activity, "Title", "Vegan week")
        tap(activity, "Add to today")
        AppHost.settle { todaysNames() == listOf("Read", "Vegan week") }

        assertEquals(listOf("Read", "Vegan week"), todaysNames())
        assertEquals(1L, today()!!.dailyHabits.listOfHabits.last().category)
    }

    @Test
    fun theHabitsSearchFindsHabitsByPartOfTheirNameAndNothingForAnUnknownOne() {
        runBlocking { repository.insertHabit(HabitModel(name = "Morning run")) }
        val activity = start(HabitModel(name = "Read"))
        tap(activity, "Habits")
        AppHost.settle { "Health" in AppHost.screenTexts(activity) }
        typeInto(activity, "Search habits", "RUN")
        AppHost.settle { "Morning run" in AppHost.screenTexts(activity) }
        assertEquals(true, "Morning run" in AppHost.screenTexts(activity))

        typeInto(activity, "Search habits", "Zzyzx")
        AppHost.settle(1_000) { "Morning run" !in AppHost.screenTexts(activity) }
        assertEquals(listOf("Zzyzx"), AppHost.screenTexts(activity).filter { it == "Morning run" || it == "Zzyzx" })

        // A found habit is chosen as from its category: the habit list's form opens with it.
        typeInto(activity, "Search habits", "morning")
        AppHost.settle { "Morning run" in AppHost.screenTexts(activity) }
        tap(activity, "Morning run")
        AppHost.settle { "Add to today" in AppHost.screenTexts(activity) }
        assertEquals(true, "Add to today" in AppHost.screenTexts(activity))
    }

    private fun composeRoot(activity: GPActivity): ViewRootForTest {
        fun find(view: android.view.View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun findNode(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { findNode(it, match) }

    private fun textNode(activity: GPActivity, text: String) =
        findNode(composeRoot(activity).semanticsOwner.unmergedRootSemanticsNode) { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }

    private fun tap(activity: GPActivity, text: String) {
        var node = textNode(activity, text) ?: error("Nothing shows \"$text\"")
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        (at ?: error("\"$text\" can't be tapped")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun typeInto(activity: GPActivity, label: String, text: String) {
        var node = textNode(activity, label)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        (node ?: error("No field labelled $label")).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle { text in AppHost.screenTexts(activity) }
    }

    private fun clickDescribed(activity: GPActivity, description: String) {
        val button = findNode(composeRoot(activity).semanticsOwner.rootSemanticsNode) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)
        } ?: error("Nothing to click is described as $description")
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
