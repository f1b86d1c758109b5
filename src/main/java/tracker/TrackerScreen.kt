package tracker

import analytics.AnalyticsTracker
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.HomeCalendarIconClickEvent
import app.common.AppText
import app.domain.models.HabitModel
import app.theme.AppColors
import habit.sound.Done
import habit.sound.ServiceFlowProvider
import habit.sound.SoundPlayer
import habit.sound.UnDone
import habit.tracker.SetHabit
import calendar.CalendarRoute
import io.pelvivia.app.R
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import tracker.viewmodel.TrackerViewModel
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import app.analytics.events.OnHabitsButtonClick
import app.habit.ui.HabitSaveCallback
import app.habit.ui.SaveAndDismissAction
import app.habit.ui4.HabitLimitAction
import habits.HabitsRoute
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import app.detailed.screen.sharedHabitName
import homenav.HomeNavigationCallbacks

/**
 * The tracker's screen: the selected day's habits under its date, as the tracker's view model
 * has them now. A tap on a habit ticks it off or back on (SetHabit) while the day can be edited,
 * with the done or undone sound and a vibration.
 * The calendar icon opens the calendar (calendar.CalendarRoute). Its edit button opens the habit
 * overview's form for it (SaveAndDismissAction case 15), the habits button the categories to add
 * from, and the add button (HabitLimitAction, at most 100 habits) the form for a new habit
 * (HabitSaveCallback case 1). A habit's details button opens its page
 * (homenav.HomeNavigationCallbacks), its name moving there as a shared element of [sharedScope]
 * while [scope] animates. The root day page (root.RootRoute), the navigation's start, holds the
 * Days and More buttons and does this screen's jobs too; nothing in the tree opens this one.
 */
@Composable
fun TrackerScreen(scope: AnimatedVisibilityScope, sharedScope: SharedTransitionScope) {
    // The activity's tracker view model, the one TrackerContainer builds the navigation from.
    val viewModel = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
    val day by viewModel.selectedDay.collectAsStateWithLifecycle()
    val date = day?.date.orEmpty()
    val habits = day?.dailyHabits?.listOfHabits.orEmpty()
    val enabled = day?.isEditable ?: false
    val navController = LocalTrackerNavController.current
    val analytics = koinInject<AnalyticsTracker>()
    val context = LocalContext.current
    val limitReached = stringResource(R.string.max_habits_limit)
    Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppText(text = stringResource(R.string.progress), fontSize = 24.sp)
            // The calendar icon opens the calendar: each day's progress by month.
            IconButton(onClick = { analytics.track(HomeCalendarIconClickEvent.INSTANCE); navController.navigate(CalendarRoute) }) {
                Icon(Icons.Filled.DateRange, contentDescription = stringResource(R.string.calendar))
            }
            AppText(text = date, modifier = Modifier.padding(bottom = 8.dp))
            TextButton(onClick = {
                navController.navigate(HabitsRoute)
                analytics.track(OnHabitsButtonClick.INSTANCE)
            }) {
                Text(stringResource(R.string.habits_title), color = AppColors.Primary)
            }
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                habits.forEach { habit ->
                    HabitRow(
                        habit,
                        enabled,
                        onToggle = {
                            viewModel.onEvent(SetHabit(habit.copy(isCompleted = !habit.isCompleted)))
                            // As the home day page does a tick: the done or undone sound, then
                            // the vibration, each while the settings have it on.
                            val settings = viewModel.state.value.settings
                            SoundPlayer.play(if (habit.isCompleted) UnDone() else Done(), settings.isSoundEnabled)
                            ServiceFlowProvider.update(settings.isHapticFeedbackEnabled)
                        },
                        onEdit = {
                            viewModel.onEvent(SetHabit(habit))
                            SaveAndDismissAction(navController, viewModel::onEvent, 15)()
                        },
                        onDetails = { HomeNavigationCallbacks(viewModel, navController, viewModel::onEvent)(habit, habit.uniqueField) },
                        nameModifier = Modifier.sharedHabitName(habit, sharedScope, scope),
                    )
                }
            }
        }
        ExtendedFloatingActionButton(
            text = { Text(stringResource(R.string.activity_habit_add_habit)) },
            icon = { Icon(Icons.Filled.Add, contentDescription = null) },
            onClick = {
                HabitLimitAction(
                    habits,
                    { _: Any? -> Toast.makeText(context, limitReached, Toast.LENGTH_SHORT).show() },
                    HabitSaveCallback(viewModel, navController, viewModel::onEvent, analytics, 1),
                    0
                ).invoke()
            },
            containerColor = AppColors.Primary,
            modifier = Modifier.align(Alignment.BottomEnd),
        )
    }
}

/**
 * One habit: its name beside a box that is ticked when the habit is done on the day, and its
 * details and edit buttons where given.
 */
@Composable
internal fun HabitRow(
    habit: HabitModel,
    enabled: Boolean,
    onToggle: () -> Unit,
    onEdit: (() -> Unit)? = null,
    onDetails: (() -> Unit)? = null,
    nameModifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = habit.isCompleted, enabled = enabled, role = Role.Checkbox, onValueChange = { onToggle() })
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = habit.isCompleted,
            onCheckedChange = null,
            enabled = enabled,
            colors = CheckboxDefaults.colors(checkedColor = AppColors.Primary),
        )
        AppText(text = habit.name, modifier = Modifier.weight(1f).padding(start = 8.dp).then(nameModifier))
        onDetails?.let {
            IconButton(onClick = it) { Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.habit_details)) }
        }
        onEdit?.let {
            IconButton(onClick = it, enabled = enabled) {
                Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.edit_habit_button))
            }
        }
    }
}

/** The tracker's heading alone: the habit-activity and track-habit destinations show it until their screens are built. */
@Composable
fun TrackerHeadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(text = stringResource(R.string.progress), fontSize = 24.sp)
    }
}
