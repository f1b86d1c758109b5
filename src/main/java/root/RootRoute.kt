package root

import analytics.AnalyticsTracker
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.activitypage.ActivityPageViewModel
import app.analytics.events.HomeCalendarIconClickEvent
import app.habit.ui.HabitSaveCallback
import app.habit.ui.SaveAndDismissAction
import app.habit.ui4.HabitLimitAction
import app.habits.event.PageEvent
import app.ui3.ActivityPageBody
import calendar.CalendarRoute
import habit.tracker.SetHabit
import homenav.HomeNavigationCallbacks
import kotlinx.serialization.Serializable
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import tracker.LocalTrackerNavController
import tracker.viewmodel.TrackerViewModel

/** The root day page, the start of the tracker's navigation (app.habit.ui.NavHostContent2). */
@Serializable
object RootRoute

/**
 * The root's content in the tracker's navigation (the tree's seven-argument HabitListContent):
 * the root page's view model (app.activitypage.ActivityPageViewModel) and the graph's callbacks,
 * handed to app.ui3.ActivityPageBody as ScreensKt.ActivityPageContent hands them (that file is not
 * built; this does its part). A habit's details open its page ([homeCallbacks]), the add button
 * the form for a new habit ([habitSaveCallback], case 1), [openMore] the More screen,
 * [openHabits] the categories and [openHome] the days page; [isHabitSaved] says whether the
 * selected day can be edited.
 */
class HabitListContent(
    val homeCallbacks: HomeNavigationCallbacks,
    val habitSaveCallback: HabitSaveCallback,
    val openMore: () -> Unit,
    val openHabits: () -> Unit,
    val isHabitSaved: Boolean,
    val openHome: () -> Unit,
    val transitionSettings: SharedTransitionScope,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope) {
        val viewModel = koinViewModel<ActivityPageViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The tracker's view model keeps the habit its edit form opens with.
        val tracker = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        val navController = LocalTrackerNavController.current
        val analytics = koinInject<AnalyticsTracker>()
        val context = LocalContext.current
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        ActivityPageBody(
            state = state,
            versionName = versionName,
            isHabitSaved = isHabitSaved,
            animatedVisibilityScope = scope,
            sharedTransitionScope = transitionSettings,
            onEvent = viewModel::onEvent,
            openHome = openHome,
            openCalendar = {
                analytics.track(HomeCalendarIconClickEvent.INSTANCE)
                navController.navigate(CalendarRoute)
            },
            openMore = openMore,
            openHabits = openHabits,
            onAddClick = { habits ->
                HabitLimitAction(habits, { _: Any? -> viewModel.onEvent(PageEvent.OnMaxHabitsLimitReached) }, habitSaveCallback, 0).invoke()
            },
            onEditClick = { habit ->
                tracker.onEvent(SetHabit(habit))
                SaveAndDismissAction(navController, tracker::onEvent, 15)()
            },
            onDetailsClick = { habit -> homeCallbacks(habit, habit.uniqueField) },
        )
    }
}
