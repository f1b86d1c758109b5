/*
 * Draws one day of habit tracking from an ActivityPageState and sends every tap, swipe and dialog
 * button either as a PageEvent to onEvent or as a call to one of the navigation callbacks, so the
 * page holds no habit data of its own. Data flows one way: the caller's state supplies the day,
 * its offset, progress and dialog flags, and this code only reads them. Snackbar messages arrive
 * separately through MainDispatchers.snackBarFlow and are shown one at a time. The delete dialog
 * depends only on its own flag, while the congratulation dialog takes precedence over the
 * what's-new dialog.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppText
import app.domain.models.HabitModel
import app.fade.FireworksLayout
import app.habits.event.ActivityPageState
import app.habits.event.OnCheckButtonClicked
import app.habits.event.OnPositiveDeleteDialogButtonClicked
import app.habits.event.OnSwipeToDelete
import app.habits.event.OnWhatsNewDialogDismissed
import app.habits.event.PageEvent
import app.detailed.screen.sharedHabitName
import app.domain.usecase.dayDate
import app.snackbar.MainDispatchers
import app.theme.AppColors
import io.pelvivia.app.R
import kotlin.math.roundToInt
import me.saket.swipe.SwipeAction
import me.saket.swipe.SwipeableActionsBox
import tracker.HabitRow

/**
 * The root day page (written from its callers: ScreensKt.ActivityPageContent hands it the root
 * view model's state and its callbacks). The top row holds the root's own buttons: Days (the days
 * page) and More; the calendar button and a habit's edit button of the tracker's screen stay here
 * too. Under them the shown day's date (whether or not the day has a row) between the previous and next day arrows, its progress, the
 * Habits button and the day's habits: a tap ticks one off or back on, a swipe to the start asks to
 * remove it from the day, and its details button opens its page. The add button adds a habit (at
 * most 100 a day, else the limit message). A day whose habits are all done shows the
 * congratulation, over fireworks while the animation settings have them on; a version whose
 * what's-new the user has not seen ([versionName]) shows it once.
 */
@Composable
fun ActivityPageBody(
    state: ActivityPageState,
    versionName: String,
    isHabitSaved: Boolean,
    animatedVisibilityScope: AnimatedVisibilityScope,
    sharedTransitionScope: SharedTransitionScope,
    onEvent: (PageEvent) -> Unit,
    openHome: () -> Unit,
    openCalendar: () -> Unit,
    openMore: () -> Unit,
    openHabits: () -> Unit,
    onAddClick: (List<HabitModel>) -> Unit,
    onEditClick: (HabitModel) -> Unit,
    onDetailsClick: (HabitModel) -> Unit,
) {
    val context = LocalContext.current
    val day = state.day
    // A null day gives an empty list, so the column draws no rows and onAddClick receives an empty
    // list.
    val habits = day?.dailyHabits?.listOfHabits.orEmpty()
    // Uses the day's own isEditable when a day exists; without one, isHabitSaved decides. This one
    // flag is passed to every HabitRow and also decides whether the swipe action is offered.
    val enabled = day?.isEditable ?: isHabitSaved
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the remembered host state, so collection starts when the page enters composition
    // and is cancelled when it leaves.
    LaunchedEffect(snackbarHostState) {
        // Each message holds a string resource id resolved through the context; showSnackbar
        // suspends until that snackbar is gone, so the next message waits instead of replacing it.
        for (message in MainDispatchers.snackBarFlow) snackbarHostState.showSnackbar(context.getString(message.message))
    }
    // A Box rather than a Column, so the add button and the snackbar host can be aligned over the
    // scrolling content.
    Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp)) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = openHome) { Icon(Icons.Filled.Home, contentDescription = stringResource(R.string.home_title)) }
                IconButton(onClick = openCalendar) { Icon(Icons.Filled.DateRange, contentDescription = stringResource(R.string.calendar)) }
                IconButton(onClick = openMore) { Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.more_title)) }
            }
            AppText(text = stringResource(R.string.progress), fontSize = 24.sp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onEvent(PageEvent.OnPreviousDayClick) }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = stringResource(R.string.previous_day))
                }
                // The date comes from dayOffset alone, so it shows even while day is null.
                AppText(text = dayDate(state.dayOffset))
                IconButton(onClick = { onEvent(PageEvent.OnNextDayClick) }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = stringResource(R.string.next_day))
                }
            }
            // Progress is a percentage from 0 to 100. A missing day or a NaN value counts as 0,
            // because roundToInt below throws on NaN.
            val progress = day?.progress?.takeIf { !it.isNaN() } ?: 0.0
            // The indicator takes a fraction, so 62.5 becomes 0.625; the lambda form reads the
            // value when the bar draws.
            LinearProgressIndicator(progress = { (progress / 100).toFloat() }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), color = AppColors.Primary)
            // Rounds half up, so 62.5 shows as 63%.
            AppText(text = "${progress.roundToInt()}%")
            TextButton(onClick = openHabits) { Text(stringResource(R.string.habits_title), color = AppColors.Primary) }
            // A plain scrolling Column, so every habit row is composed at once, however long the
            // list is.
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                habits.forEach { habit ->
                    val delete = SwipeAction(
                        icon = { Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.White, modifier = Modifier.padding(16.dp)) },
                        background = Color.Red,
                        onSwipe = { onEvent(OnSwipeToDelete(habit)) },
                    )
                    // A day that can't be edited gets no end actions, so swiping does nothing. The
                    // swipe only sends OnSwipeToDelete; any removal is left to whoever handles
                    // that event.
                    SwipeableActionsBox(endActions = if (enabled) listOf(delete) else emptyList()) {
                        // The toggle sends the opposite of the habit's current isCompleted, so
                        // tapping a done habit marks it undone.
                        HabitRow(
                            habit,
                            enabled,
                            onToggle = { onEvent(OnCheckButtonClicked(habit, !habit.isCompleted)) },
                            onEdit = { onEditClick(habit) },
                            onDetails = { onDetailsClick(habit) },
                            nameModifier = Modifier.sharedHabitName(habit, sharedTransitionScope, animatedVisibilityScope),
                        )
                    }
                }
            }
        }
        // Receives the habits of the day currently shown, which is the empty list when there is no
        // day.
        ExtendedFloatingActionButton(
            text = { Text(stringResource(R.string.activity_habit_add_habit)) },
            icon = { Icon(Icons.Filled.Add, contentDescription = null) },
            onClick = { onAddClick(habits) },
            containerColor = AppColors.Primary,
            modifier = Modifier.align(Alignment.BottomEnd),
        )
        // Placed after the column and the add button so snackbars draw on top of them.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }

    // The dialog names state.habit, the habit the state holds for this question, not a row
    // captured here. Confirm passes the context along with the event.
    if (state.isDeleteDialogVisible) {
        AlertDialog(
            onDismissRequest = { onEvent(PageEvent.OnNegativeDeleteDialogButtonClicked) },
            title = { Text(stringResource(R.string.delete_habit_from_day_title)) },
            text = { Text(state.habit.name) },
            confirmButton = { TextButton(onClick = { onEvent(OnPositiveDeleteDialogButtonClicked(context)) }) { Text(stringResource(R.string.delete_button)) } },
            dismissButton = { TextButton(onClick = { onEvent(PageEvent.OnNegativeDeleteDialogButtonClicked) }) { Text(stringResource(R.string.cancel)) } },
        )
    }

    // Placed before the what's-new branch, so the what's-new dialog waits until the congratulation
    // is dismissed and loading has finished.
    if (state.isCongratulationDialogVisible) {
        val settings = state.settings
        // Remembered inside this branch, so the value is read from the settings once each time the
        // dialog appears, and it starts fresh the next time.
        var fireworks by remember { mutableStateOf(settings.isAnimationEnabled && settings.isFireWorksAnimationEnabled) }
        // onFinished clears the flag, so the fireworks play once per showing and do not restart on
        // recomposition even while the settings stay on.
        if (fireworks) FireworksLayout(onFinished = { fireworks = false })
        // Tapping OK and dismissing the dialog send the same event, so both close it the same way.
        AlertDialog(
            onDismissRequest = { onEvent(PageEvent.OnCongratulationDialogDismissed) },
            title = { Text(stringResource(R.string.congratulation_title)) },
            text = { Text(stringResource(R.string.congratulation_text)) },
            confirmButton = { TextButton(onClick = { onEvent(PageEvent.OnCongratulationDialogDismissed) }) { Text(stringResource(R.string.ok_button)) } },
        )
    } else if (!state.isLoading && state.settings.lastSavedVersionName != versionName) {
        // The what's-new of this version, until it is dismissed (the version is then stored).
        AlertDialog(
            onDismissRequest = { onEvent(OnWhatsNewDialogDismissed(versionName)) },
            title = { Text(stringResource(R.string.whats_new_title, versionName)) },
            confirmButton = { TextButton(onClick = { onEvent(OnWhatsNewDialogDismissed(versionName)) }) { Text(stringResource(R.string.ok_button)) } },
        )
    }
}
