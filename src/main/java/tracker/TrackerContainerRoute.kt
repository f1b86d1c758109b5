package tracker

import analytics.AnalyticsTracker
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.export.NotificationScheduler
import app.permissions.CleanupPolicy
import app.widget.compose.collectWorkerTasks
import logging.LogUtil
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.habit.ui.NavHostContent2
import app.main.TrackerGraph
import habit.tracker.LoadLastDayEvent
import kotlinx.serialization.Serializable
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import root.RootRoute
import tracker.viewmodel.TrackerViewModel

/** The tracker: the app's main screen once onboarding is done. */
@Serializable
object TrackerContainerRoute

/** The tracker's own navigation controller, for its screens (the tracker's add and edit actions). */
val LocalTrackerNavController = staticCompositionLocalOf<NavHostController> { error("Not in the tracker") }

/** Opens the tracker as the only screen: nothing before it stays on the back stack. */
fun NavController.navigateToTrackerContainer() {
    navigate(TrackerGraph) {
        popUpTo(graph.id) { inclusive = true }
    }
}

object TrackerContainerContent {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        TrackerContainer()
    }
}

/**
 * The tracker's own navigation (app.habit.ui.NavHostContent2), built from the tracker's view
 * model: the selected date and that day's habits go to its destinations, and it is built again
 * when they change. Opening the tracker schedules the reminders of the last day's habits; while it
 * is open, edited habits get their reminders scheduled or cancelled.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun TrackerContainer() {
    // The activity's tracker view model, shared with the tracker's screens.
    val viewModel = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
    val state by viewModel.state.collectAsStateWithLifecycle()
    val day by viewModel.selectedDay.collectAsStateWithLifecycle()
    val analytics = koinInject<AnalyticsTracker>()
    val navController = rememberNavController()
    LaunchedEffect(viewModel) { viewModel.onEvent(LoadLastDayEvent) }
    // While the tracker is open, each habit edit (HabitEventBus) schedules or cancels its reminder.
    val context = LocalContext.current
    val scheduler = koinInject<NotificationScheduler>()
    LaunchedEffect(scheduler) { collectWorkerTasks(CleanupPolicy(), context, scheduler, LogUtil) }
    SharedTransitionLayout {
        CompositionLocalProvider(LocalTrackerNavController provides navController) {
            NavHost(
                navController = navController,
                startDestination = RootRoute,
                builder = NavHostContent2(
                    isHabitSaved = day?.isEditable ?: false,
                    transitionSettings = this,
                    state = state,
                    destinations = day?.dailyHabits?.listOfHabits.orEmpty(),
                    startRoute = state.selectedDate,
                    actions = viewModel,
                    graphBuilder = navController,
                    navigateToHabitsHome = viewModel::onEvent,
                    analytics = analytics,
                ),
            )
        }
    }
}
