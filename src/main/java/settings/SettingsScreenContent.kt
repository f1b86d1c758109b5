/*
 * Shows the user's own habits as a settings page: a back-and-title row, one button that creates or
 * adds a habit, and a scrolling list of habit rows. When the page enters composition, it starts a
 * one-time load through EntryCreateContinuation. After that it redraws from the view model's
 * uiState, which it reads as a ViewState. The callbacks come from the caller, so this code only
 * decides which of them a tap reaches. That choice depends on whether the list is empty and on
 * which part of a row was tapped.
 */
package settings

import habits.BackTitleRow
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.AppText
import app.habit.ui.HabitSaveCallback
import app.habit.ui.NewHabitAction
import app.habit.ui.SaveAndDismissAction
import app.list.EntryCreateContinuation
import app.theme.AppColors
import app.widget.habit.ScreenViewModel
import app.widget.habit.state.ViewState
import io.pelvivia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import org.koin.compose.viewmodel.koinViewModel

/** The habits' settings in the tracker's navigation (app.habit.ui.NavHostContent2). */
@Serializable
object SettingsRoute

/**
 * The habits' settings: the user's own habits (category 0, loaded by app.widget.habit.ScreenViewModel
 * as a category is). A tap on one chooses it for today (onHabitClick: HabitSaveCallback case 0, the
 * habit list's form); its edit button opens its editor (onEditHabit: HabitSaveCallback case 2, the
 * habit overview). With own habits the page adds a new one (onAddHabit: NewHabitAction case 0),
 * without any it creates the first one (onCreateFirst: NewHabitAction case 1). back leaves the page.
 */
class SettingsScreenContent(
    private val back: SaveAndDismissAction,
    private val onHabitClick: HabitSaveCallback,
    private val onEditHabit: HabitSaveCallback,
    private val onAddHabit: NewHabitAction,
    private val onCreateFirst: NewHabitAction,
    private val transitionSettings: SharedTransitionScope,
) {
    /**
     * Composed by the navigation graph for this destination, with the destination's
     * AnimatedContentScope passed in.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope) {
        // Without an explicit owner, koinViewModel uses the nearest ViewModelStoreOwner, which
        // inside a NavHost is the back-stack entry. So this page gets its own ScreenViewModel
        // rather than the activity's.
        val viewModel = koinViewModel<ScreenViewModel>()
        // The title is resolved once here, so the same string labels the page and goes into the
        // load request.
        val title = stringResource(R.string.habits_settings_title)
        // Keyed on Unit, the effect runs once each time the page enters composition, not on every
        // recomposition. The cast lets EntryCreateContinuation's value be passed as the effect's
        // suspend block, and the pair carries 0L with the page title.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = EntryCreateContinuation(viewModel, 0L to title, null) as suspend CoroutineScope.() -> Unit)
        // Collection pauses while the page is below STARTED, and each new uiState value recomposes
        // the page.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The state is read as a ViewState for its habits. The button and the list both use this
        // one snapshot, so their empty checks always agree.
        val habits = (state as ViewState).habits
        // The system-bar insets are applied before the 16dp padding, so the content first clears
        // the status and navigation bars and then gets its margin.
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The back arrow runs the SaveAndDismissAction through its invoke operator.
            BackTitleRow(title) { back() }
            // The same emptiness test picks the callback here and the label below. With zero
            // habits the button shows the create-first text and calls onCreateFirst; with one or
            // more it shows the add text and calls onAddHabit.
            Button(
                onClick = { if (habits.isEmpty()) onCreateFirst() else onAddHabit() },
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                modifier = Modifier.padding(vertical = 8.dp),
            ) {
                Text(stringResource(if (habits.isEmpty()) R.string.create_first_own_habbit else R.string.own_category_list_add_new_habit_button))
            }
            // Only this inner column scrolls, so the title and button stay in place under a long
            // list. It is a plain Column, so every row is composed at once.
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                habits.forEach { habit ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onHabitClick(habit) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the name all the width the icon button leaves, which
                        // keeps the edit icon at the row's end.
                        AppText(text = habit.name, modifier = Modifier.weight(1f))
                        // The icon button consumes its own tap, so editing a habit does not also
                        // fire the row's clickable choose action.
                        IconButton(onClick = { onEditHabit(habit) }) {
                            // Screen readers announce this description, since the icon has no text
                            // of its own.
                            Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.edit_habit_button))
                        }
                    }
                }
            }
        }
    }
}
