/*
 * Shows the tracker's navigation graph directly in the started activity, so tests can open the
 * settings and statistics routes through its controller. trackerGraph seeds a template and starts
 * the app, then waits for today's row. It then replaces the content with a NavHost built by
 * NavHostContent2, which is fed by the activity-scoped TrackerViewModel. The controller is kept in
 * nav and the view model is returned, so each test navigates with nav and checks both the screen
 * texts and the tracker's state.
 */
package io.pelvivia.app

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.DayModelNewBackup
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.domain.models.SettingsModel
import app.habit.DateConstants
import app.habit.ui.NavHostContent2
import habit.tracker.SetHabit
import io.pelvivia.app.solvemex.GPActivity
import io.pelvivia.app.AppHost.clickDescribed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.SettingsRoute
import stats.HabitStatsRoute
import tracker.LocalTrackerNavController
import tracker.viewmodel.TrackerViewModel
import trackernav.TrackerRoute

/**
 * The habits' settings and a habit's statistics: no line of the tree navigates to them, so after
 * the app's start the tracker's graph (NavHostContent2, built as tracker.TrackerContainerRoute
 * builds it) is shown and its controller opens their routes.
 */
@RunWith(RobolectricTestRunner::class)
class HabitPagesTest {
    @Before
    fun onboardingDone() = AppHost.freshInstall(SettingsModel(isLearningPassed = true))

    @After
    fun tearDown() = stopKoin()

    /**
     * The getter resolves on every use, so it always reads the graph of the running test rather
     * than one held from an earlier, stopped graph.
     */
    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    /**
     * Assigned inside the composition, so it may only be used after trackerGraph has returned.
     */
    private lateinit var nav: NavHostController

    @OptIn(ExperimentalSharedTransitionApi::class)
    private fun trackerGraph(vararg habits: HabitModel): Pair<GPActivity, TrackerViewModel> {
        // The habits go into the user template before the app starts; the wait below holds until a
        // row exists for today's date.
        runBlocking { repository.insertUserTemplate(habits.toList()) }
        val activity = AppHost.start().get()
        AppHost.settle { runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first() } != null }
        lateinit var tracker: TrackerViewModel
        // setContent replaces whatever the app was showing with the tracker graph alone.
        activity.setContent {
            // The view model is taken from the activity's store, so it is scoped to the activity
            // rather than to a navigation entry.
            val viewModel = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
            // Captured so that tests can send events to it and read its state.
            tracker = viewModel
            val state by viewModel.state.collectAsStateWithLifecycle()
            val day by viewModel.selectedDay.collectAsStateWithLifecycle()
            val controller = rememberNavController().also { nav = it }
            SharedTransitionLayout {
                CompositionLocalProvider(LocalTrackerNavController provides controller) {
                    // Until the selected day loads, day is null, so the graph is built as not
                    // editable and with an empty habit list.
                    NavHost(controller, TrackerRoute, builder = NavHostContent2(day?.isEditable ?: false, this, state,
                        day?.dailyHabits?.listOfHabits.orEmpty(), state.selectedDate, viewModel, controller, viewModel::onEvent, koinInject()))
                }
            }
        }
        // The graph counts as ready once every seeded habit's name is on screen.
        AppHost.settle { habits.all { it.name in AppHost.screenTexts(activity) } }
        return activity to tracker
    }

    @Test
    fun theHabitsSettingsListTheOwnHabitsAndOpenTheirEditor() {
        runBlocking { repository.insertHabit(HabitModel(name = "Run")) }
        // The stored row is read back here so its database id can be compared later.
        val own = runBlocking { repository.dao.getLastFromHabits().executeAsOne() }
        val (activity, tracker) = trackerGraph(HabitModel(name = "Read"))
        nav.navigate(SettingsRoute)
        AppHost.settle { "Run" in AppHost.screenTexts(activity) }
        assertTrue(listOf("My habits", "Run", "Add new habit").all { it in AppHost.screenTexts(activity) })

        clickDescribed(activity, "Edit")
        AppHost.settle { "Save" in AppHost.screenTexts(activity) }
        // Screen order is kept, and distinct drops repeats, since the name can show more than
        // once.
        assertEquals(listOf("Edit habit", "Run", "Save"), AppHost.screenTexts(activity).filter { it in setOf("Edit habit", "Run", "Save") }.distinct())
        // Opening the editor puts this habit into the tracker's state with its stored id.
        assertEquals("Run" to own.id, tracker.mutableState.value.habit.let { it.name to it.id })
    }

    @Test
    fun theStatsPageShowsTheDaysTheCurrentHabitIsDone() {
        val read = HabitModel(name = "Read")
        val (activity, tracker) = trackerGraph(read)
        // single fails unless today's row holds exactly the one seeded habit.
        val stored = runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first() }!!.dailyHabits.listOfHabits.single()
        // Today's habit is marked completed and encoded in the JSON form that a day's dailyHabits
        // field holds.
        val done = Json.encodeToString(HabitModelObject.serializer(), HabitModelObject(listOf(stored.copy(isCompleted = true))))
        runBlocking {
            // Two past, non-editable days are stored, each with the habit done and 100 progress;
            // the stats page should count both.
            repository.insertDay(DayModelNewBackup(date = "2026.01.05", progress = 100.0, dailyHabits = done, isEditable = false))
            repository.insertDay(DayModelNewBackup(date = "2026.01.07", progress = 100.0, dailyHabits = done, isEditable = false))
        }
        // SetHabit makes this the tracker's current habit, which is the habit the stats page
        // reports on.
        tracker.onEvent(SetHabit(stored))
        // Matched by uniqueField, and the wait is capped at 2_000 ms.
        AppHost.settle(2_000) { tracker.mutableState.value.habit.uniqueField == stored.uniqueField }
        nav.navigate(HabitStatsRoute)
        AppHost.settle { "Days done: 2" in AppHost.screenTexts(activity) }

        // "Last done" must show the later of the two inserted dates.
        assertTrue(listOf("Statistics", "Read", "Days done: 2", "Last done: 2026.01.07").all { it in AppHost.screenTexts(activity) })
    }
}
