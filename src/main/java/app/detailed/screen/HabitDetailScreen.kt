package app.detailed.screen

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.common.AppText
import app.detailed.navigation.DetailedHabitRoute
import app.domain.models.HabitModel
import app.habit.ui.SaveAndDismissAction
import app.theme.AppColors
import io.pelvivia.app.R
import org.koin.compose.viewmodel.koinViewModel
import tracker.viewmodel.TrackerViewModel

/**
 * A habit's page (DetailedHabitComposable): its name, which moves here from the tracker's list as a
 * shared element, its note, whether it is done on the selected day and its reminder. The habit is
 * the one the route's key names in the selected day as it is now (ticked or edited since), else
 * the tracker's current one, else [habitModel], the one the graph was built with. [saveAndDismiss]
 * goes back; [save] opens the habit's form to edit it or create its reminder
 * (SaveAndDismissAction case 15), while the day can be edited ([isTemp] until the day has loaded).
 */
@Composable
fun showSharedTransitionContent(
    saveAndDismiss: SaveAndDismissAction,
    save: SaveAndDismissAction,
    habitModel: HabitModel,
    isTemp: Boolean,
    animatedContentScope: AnimatedContentScope,
    sharedTransitionScope: SharedTransitionScope,
    navBackStackEntry: NavBackStackEntry,
) {
    val tracker = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
    val current by tracker.mutableState.collectAsStateWithLifecycle()
    val day by tracker.selectedDay.collectAsStateWithLifecycle()
    val key = remember(navBackStackEntry) { navBackStackEntry.toRoute<DetailedHabitRoute>().key }
    val habit = day?.dailyHabits?.listOfHabits?.find { it.uniqueField == key }
        ?: current.habit.takeIf { it.uniqueField == key }
        ?: habitModel
    val editable = day?.isEditable ?: isTemp
    Column(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            IconButton(onClick = { saveAndDismiss() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        }
        AppText(text = habit.name, fontSize = 24.sp, modifier = Modifier.sharedHabitName(habit, sharedTransitionScope, animatedContentScope))
        if (habit.description.isNotBlank()) AppText(text = habit.description)
        if (habit.isCompleted) AppText(text = stringResource(R.string.item_habit_done), color = AppColors.Primary)
        if (habit.needNotify) AppText(text = stringResource(R.string.notification_card_title) + " " + habit.pushTime)
        TextButton(onClick = { save() }, enabled = editable) {
            Text(
                stringResource(if (habit.needNotify) R.string.edit_habit_button else R.string.detailed_screen_create_notification_button),
                color = AppColors.Primary,
            )
        }
    }
}

/** A habit's name as the shared element that moves between the tracker's list and the habit's page. */
@Composable
fun Modifier.sharedHabitName(habit: HabitModel, sharedScope: SharedTransitionScope, visibilityScope: AnimatedVisibilityScope): Modifier =
    with(sharedScope) {
        this@sharedHabitName.sharedElement(rememberSharedContentState(key = "habit-name-" + habit.uniqueField), visibilityScope)
    }
