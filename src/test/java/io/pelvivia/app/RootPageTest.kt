/*
 * Checks the root day page: the progress and ticks of today's habits, moving between days, swiping
 * a habit away, the congratulation with or without fireworks, and the what's-new dialog. start
 * installs the given settings, writes today's row with the habits and their progress straight
 * through the repository, and waits for the names. showing returns the latest dialog's texts only
 * while it is up. hasTag finds the Compose root in the window's views and searches its unmerged
 * semantics tree for a test tag.
 */
package io.pelvivia.app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import app.domain.models.SettingsModel
import app.habit.DateConstants
import app.preferences.DataStoreProvider
import io.pelvivia.app.solvemex.GPActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.format
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The root day page, where the tracker's navigation opens: today's habits, ticked, removed and congratulated. */
@RunWith(RobolectricTestRunner::class)
class RootPageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The installed versionName, which !! requires to be set; storing it as lastSavedVersionName
     * counts what's new as already seen.
     */
    private val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!

    @After
    fun tearDown() = stopKoin()

    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    /**
     * Requires today's row to exist; the !! fails otherwise.
     */
    private fun today() = runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first()!! }

    /** An onboarded user (this version's what's-new seen unless told) with today's row holding habits. */
    private fun start(vararg habits: HabitModel, settings: SettingsModel = SettingsModel(isLearningPassed = true, lastSavedVersionName = version)): GPActivity {
        AppHost.freshInstall(settings)
        runBlocking {
            // Today's row is created, the template is stored and synced into it, and then the
            // day's habits and progress are overwritten. Progress is completed times 100.0 over
            // the count, so 1 of 2 gives 50.0 and no habits gives NaN.
            repository.insertToday()
            repository.insertUserTemplate(habits.toList())
            repository.syncDayWithLastTemplate()
            repository.dao.updateDayEntityDailyHabitAndProgressAndEditableByDate(
                kotlinx.serialization.json.Json.encodeToString(app.domain.models.HabitModelObject(habits.toList())),
                habits.count { it.isCompleted } * 100.0 / habits.size, true, DateConstants.todayText)
        }
        val activity = AppHost.start().get()
        AppHost.settle { habits.all { it.name in AppHost.screenTexts(activity) } }
        return activity
    }

    /**
     * An empty list when there is no dialog or the latest one is closed.
     */
    private fun showing() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppHost.dialogTexts() }.orEmpty()

    @Test
    fun todaysHabitsShowWithTheProgressAndATapTicksOneOffAndOn() {
        val activity = start(HabitModel(name = "Read"), HabitModel(name = "Walk"))
        // Nothing done yet, so progress shows 0%.
        assertTrue(AppHost.screenTexts(activity).containsAll(listOf(DateConstants.todayText, "0%", "Days", "More")))

        AppHost.click(activity, "Read")
        // One of two done gives 50%.
        AppHost.settle { "50%" in AppHost.screenTexts(activity) }
        // The stored order follows the seeded order, so only the first habit is done.
        assertEquals(listOf(true, false), today().dailyHabits.listOfHabits.map { it.isCompleted })
        AppHost.click(activity, "Read")
        AppHost.settle { "0%" in AppHost.screenTexts(activity) }
        // The delta of 0.0 demands exactly zero.
        assertEquals(0.0, today().progress, 0.0)
    }

    @Test
    fun theArrowsShowThePreviousAndTheNextDay() {
        val activity = start(HabitModel(name = "Read"))
        val yesterday = DateConstants.today.minus(1, DateTimeUnit.DAY).format(DateConstants.dateFormatter)
        val tomorrow = DateConstants.today.plus(1, DateTimeUnit.DAY).format(DateConstants.dateFormatter)
        // A day without a row shows its own date and no habits.
        fun shows(date: String) = AppHost.screenTexts(activity).let { date in it && "Read" !in it }
        AppHost.click(activity, "Previous day")
        AppHost.settle { shows(yesterday) }
        assertTrue(shows(yesterday))
        AppHost.click(activity, "Next day")
        AppHost.settle { "Read" in AppHost.screenTexts(activity) }
        AppHost.click(activity, "Next day")
        AppHost.settle { shows(tomorrow) }
        assertTrue(shows(tomorrow))
        // Looking at a day stores no row for it.
        assertTrue(listOf(yesterday, tomorrow).all { repository.dao.getDayByDate(it).executeAsList().isEmpty() })
    }

    @Test
    fun aHabitSwipedAwayLeavesTheDayOnceConfirmed() {
        val activity = start(HabitModel(name = "Read"), HabitModel(name = "Walk"))
        // A leftward drag of half the row asks for confirmation before removing the habit.
        AppHost.drag(activity, "Walk", -0.5f)
        AppHost.settle { "Remove this habit from the day?" in showing() }
        AppHost.clickInDialog("Delete")
        AppHost.settle { "Walk" !in AppHost.screenTexts(activity) }
        assertEquals(listOf("Read"), today().dailyHabits.listOfHabits.map { it.name })
    }

    @Test
    fun theLastHabitDoneShowsTheCongratulationOverFireworks() {
        // One habit starts done, so ticking the other completes the day.
        val activity = start(HabitModel(name = "Read", isCompleted = true), HabitModel(name = "Walk"))
        AppHost.click(activity, "Walk")
        AppHost.settle { "Congratulations!" in showing() }
        assertTrue(hasTag(activity, "fireworks"))
        assertTrue(today().isAllHabitsCompleted)
    }

    @Test
    fun withFireworksOffTheCongratulationComesAlone() {
        // Same setup, but with the fireworks setting off.
        val activity = start(HabitModel(name = "Read"), settings = SettingsModel(isLearningPassed = true, lastSavedVersionName = version, isFireWorksAnimationEnabled = false))
        AppHost.click(activity, "Read")
        AppHost.settle { "Congratulations!" in showing() }
        assertFalse(hasTag(activity, "fireworks"))
    }

    @Test
    fun whatsNewShowsOnceAndIsDismissed() {
        // lastSavedVersionName is left at its default, so this version's what's new counts as
        // unseen.
        start(HabitModel(name = "Read"), settings = SettingsModel(isLearningPassed = true))
        AppHost.settle { "What's new in $version" in showing() }
        AppHost.clickInDialog("OK")
        // Dismissing stores the current version, which is what stops the dialog on later starts.
        AppHost.settle { runBlocking { DataStoreProvider.get(context).data.first() }.lastSavedVersionName == version }
        assertTrue(showing().isEmpty())

        val again = AppHost.start().get()
        // The wait holds up to 3_000 ms for a dialog that should never come; the assert then
        // confirms that none is showing.
        AppHost.settle(3_000) { "Read" in AppHost.screenTexts(again) && showing().isNotEmpty() }
        assertTrue(showing().isEmpty())
    }

    /**
     * The window's views are searched depth-first for the first ViewRootForTest, the Compose root;
     * if none is found, the !! fails.
     */
    private fun compose(activity: GPActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    private fun hasTag(activity: GPActivity, tag: String): Boolean {
        // The unmerged tree is used, so a tag on a node merged into its parent is still found;
        // each node is checked before its children.
        fun walk(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.TestTag) == tag || node.children.any(::walk)
        return walk(compose(activity).semanticsOwner.unmergedRootSemanticsNode)
    }
}
