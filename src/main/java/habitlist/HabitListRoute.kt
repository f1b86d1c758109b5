package habitlist

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.domain.models.HabitModel
import app.habit.ui.SaveAndDismissAction
import habit.sound.HabitEventBus
import habit.tracker.RemoveHabit
import io.pelvivia.app.R
import kotlinx.serialization.Serializable
import org.koin.mp.KoinPlatform
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.lifecycle.viewModelScope
import app.habit.edit.EditHabitFromCategoriesState
import app.habit.edit.OnSaveClick
import app.widget.StateViewModel
import app.widget.saveHabitEdit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import solvemex.viewmodel.HabitFormViewModel
import solvemex.viewmodel.saveHabitCoroutine
import tracker.viewmodel.TrackerViewModel

/** The habit list's form in the tracker's navigation (app.habit.ui.NavHostContent2): adds the tracker's current habit. */
@Serializable
object HabitListRoute

/**
 * The habit form of the overview (kind 1) and habit list (kind 0) destinations, for the tracker's
 * current habit on the selected day (startRoute, with its habits in destinations; the tracker's
 * view model has the current ones). The form itself
 * (HabitForm) is written here from the tree's pieces: the 26-argument form composables that
 * ui.transition replays (EditHabitForm, CompactHabitForm) are not in the tree.
 *
 * Kind 0 adds the habit to the day through the tree's editors: a new one (no id) through the
 * create-habit view model (app.viewmodel.ScreenViewModel: its NewHabitCreator stores it among the
 * user's own habits and adds it), one chosen from the categories through app.widget.StateViewModel
 * (saveHabitEdit); then it goes on with next (back). Kind 1 edits a habit of the day: a stored own
 * habit is saved first by its editor (solvemex.viewmodel.HabitFormViewModel, saveHabitCoroutine:
 * the row keeps its id); the edited habit goes to HabitEventBus (its reminder) and to next
 * (HabitObserverEffect case 1, which hands it to the tracker and goes back); it can also leave the
 * day (RemoveHabit). Either saves only while the day can be edited (isHabitSaved). The editors take
 * the edited habit as their parameter (the tree's view models have no event that changes it).
 */
class HabitListContent(
    private val isHabitSaved: Boolean,
    private val transitionSettings: SharedTransitionScope,
    private val habit: HabitModel,
    private val destinations: List<*>,
    private val startRoute: String,
    private val back: SaveAndDismissAction,
    private val next: Function<Any>,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope) {
        // The activity's tracker view model, the one the tracker's navigation is built from.
        val tracker = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        // The habit and the day's editable flag given here are the ones the graph was built with,
        // which an open destination keeps; the form follows the tracker's current ones instead.
        val current by tracker.mutableState.collectAsStateWithLifecycle()
        val day by tracker.selectedDay.collectAsStateWithLifecycle()
        val habit = current.habit
        val isHabitSaved = day?.isEditable ?: isHabitSaved
        // The create-habit editor lives with the activity, so its save outlives this destination.
        val creator = koinViewModel<app.viewmodel.ScreenViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        // Collected while the form shows, so its sound and vibration read the stored settings.
        creator.uiState.collectAsStateWithLifecycle()
        when (kind) {
            0 -> HabitForm(
                title = stringResource(R.string.activity_habit_add_habit),
                habit = habit,
                enabled = isHabitSaved,
                saveLabel = stringResource(if (habit.id == null) R.string.preview_modal_crate_button else R.string.add_to_day_button),
                onBack = { back() },
                onSave = { edited ->
                    val date = tracker.mutableState.value.selectedDate
                    if (edited.id == null) {
                        creator.viewModelScope.launch {
                            val today = tracker.repository.getSelectedDayByDate(date).first() ?: return@launch
                            HabitEventBus.postHabitEdit(creator.settings.createHabit(today.date, today.dailyHabits.listOfHabits, edited))
                        }
                        creator.syncSettings()
                    } else {
                        val editor = KoinPlatform.getKoin().get<StateViewModel> { parametersOf(edited) }
                        tracker.viewModelScope.launch {
                            val today = tracker.repository.getSelectedDayByDate(date).first() ?: return@launch
                            // The editor's state takes the habit (StateUpdateCoroutine) and the settings.
                            editor.uiStateFlow.first { (it as EditHabitFromCategoriesState).editingHabit == edited }
                            saveHabitEdit(OnSaveClick(today.date, today.dailyHabits.listOfHabits), editor)
                        }
                    }
                    (next as () -> Any)()
                },
                onRemove = null,
            )
            else -> HabitForm(
                title = stringResource(R.string.edit_habit_title),
                habit = habit,
                enabled = isHabitSaved,
                saveLabel = stringResource(R.string.save_habit_button),
                onBack = { back() },
                onSave = { edited ->
                    if (edited.category == 0L && edited.id != null) {
                        val editor = KoinPlatform.getKoin().get<HabitFormViewModel> { parametersOf(edited) }
                        tracker.viewModelScope.launch {
                            editor.uiState.first { it.editingHabit == edited }
                            editor.saveHabitCoroutine()
                            editor.sendSaveEvent()
                        }
                    }
                    HabitEventBus.postHabitEdit(edited)
                    (next as (Any?) -> Any)(edited)
                },
                onRemove = {
                    tracker.onEvent(RemoveHabit(habit))
                    // A habit that left the day reminds no more.
                    HabitEventBus.postHabitEdit(habit.copy(needNotify = false))
                    back()
                },
            )
        }
    }
}
