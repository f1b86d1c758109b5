/*
 * Drives the habit editors through the running app under Robolectric. Each test starts from a
 * fresh install that is already past onboarding, then seeds habits and taps and types into the
 * Compose screen. AppHost.settle waits for each screen change, and the tests then check both the
 * screen texts and what the repository stored. lastStored reads the newest row of the habits table
 * back as a model, so tests can compare the ids and names the editor saved. Koin is stopped after
 * every test, so no global graph is carried into the next freshInstall.
 */
package io.pelvivia.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calendar2.toHabitModel
import app.domain.models.HabitModel
import app.domain.models.SettingsModel
import app.utils.AppHelpers
import io.pelvivia.app.AppHost.clickDescribed
import io.pelvivia.app.AppHost.repository
import io.pelvivia.app.AppHost.startWith
import io.pelvivia.app.AppHost.tap
import io.pelvivia.app.AppHost.textNode
import io.pelvivia.app.AppHost.today
import io.pelvivia.app.AppHost.todaysNames
import io.pelvivia.app.AppHost.typeInto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The tree's habit editors, reached from the tracker after onboarding. */
@RunWith(RobolectricTestRunner::class)
class HabitEditorsTest {
    @Before
    fun onboardingDone() {
        AppHost.freshInstall(SettingsModel(isLearningPassed = true))
        // AppHelpers.lastClick is static state shared across tests; zeroing it keeps a value left
        // by an earlier test from affecting this test's taps.
        AppHelpers.lastClick = 0L
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * executeAsOne requires exactly one row from the query, so this is only called once at least
     * one habit has been stored; the row is mapped to a HabitModel for comparison.
     */
    private fun lastStored() = runBlocking { repository.dao.getLastFromHabits().executeAsOne() }.toHabitModel()

    @Test
    fun aNewHabitWithAnEmptyTitleCanNotBeSaved() {
        val activity = startWith(HabitModel(name = "Read"))
        tap(activity, "Add habit")
        // Typing waits until the form's Create button text is on screen, so the Note field exists
        // when typeInto looks for it.
        AppHost.settle { "Create" in AppHost.screenTexts(activity) }
        typeInto(activity, "Note", "No title")

        // The form offers no save while the title is blank: its Create button is disabled.
        var button = textNode(activity, "Create")
        // The text node itself carries no Role; the loop climbs to the first ancestor that does,
        // which is the button. If no ancestor has one, button ends as null and the !! below fails
        // the test.
        while (button != null && button.config.getOrNull(SemanticsProperties.Role) == null) button = button.parent
        assertEquals(true, button!!.config.contains(SemanticsProperties.Disabled))
        // Today's list still holds only the habit the app started with, so nothing was added.
        assertEquals(listOf("Read"), todaysNames())
    }

    @Test
    fun aStoredOwnHabitEditedThroughItsEditorKeepsItsId() {
        // Inserting before start makes the habit a stored own habit with a database id, which
        // lastStored then reads back.
        runBlocking { repository.insertHabit(HabitModel(name = "Run")) }
        val own = lastStored()
        val activity = startWith(own)
        clickDescribed(activity, "Edit")
        AppHost.settle { "Save" in AppHost.screenTexts(activity) }
        typeInto(activity, "Title", "Run far")
        tap(activity, "Save")
        // The wait covers the store, the screen and the editor closing (its "Save" text gone), so
        // the asserts below do not race the save.
        AppHost.settle { lastStored().name == "Run far" && "Run far" in AppHost.screenTexts(activity) && "Save" !in AppHost.screenTexts(activity) }

        // The id is compared with the one read before editing, so an edit that stored a new row
        // instead of updating this one fails here.
        assertEquals(own.id to "Run far", lastStored().id to lastStored().name)
        assertEquals(listOf("Run far"), todaysNames())
    }

    @Test
    fun aHabitChosenFromACategoryIsEditedAndAdded() {
        val activity = startWith(HabitModel(name = "Read"))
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
        // The added habit is the last of today's habits, and its category field is checked against
        // the expected value.
        assertEquals(1L, today()!!.dailyHabits.listOfHabits.last().category)
    }

    @Test
    fun theHabitsSearchFindsHabitsByPartOfTheirNameAndNothingForAnUnknownOne() {
        runBlocking { repository.insertHabit(HabitModel(name = "Morning run")) }
        val activity = startWith(HabitModel(name = "Read"))
        tap(activity, "Habits")
        AppHost.settle { "Health" in AppHost.screenTexts(activity) }
        // The query is upper case while the stored name is not, so a match shows that the search
        // ignores case and matches part of a name.
        typeInto(activity, "Search habits", "RUN")
        AppHost.settle { "Morning run" in AppHost.screenTexts(activity) }
        assertEquals(true, "Morning run" in AppHost.screenTexts(activity))

        typeInto(activity, "Search habits", "Zzyzx")
        // The wait is capped at 1_000 ms; the assert below checks the outcome itself rather than
        // relying on the wait having succeeded.
        AppHost.settle(1_000) { "Morning run" !in AppHost.screenTexts(activity) }
        // Only the two texts of interest are kept: the query remains in the search field, and no
        // "Morning run" result is left.
        assertEquals(listOf("Zzyzx"), AppHost.screenTexts(activity).filter { it == "Morning run" || it == "Zzyzx" })

        // A found habit is chosen as from its category: the habit list's form opens with it.
        typeInto(activity, "Search habits", "morning")
        AppHost.settle { "Morning run" in AppHost.screenTexts(activity) }
        tap(activity, "Morning run")
        AppHost.settle { "Add to today" in AppHost.screenTexts(activity) }
        assertEquals(true, "Add to today" in AppHost.screenTexts(activity))
    }
}
