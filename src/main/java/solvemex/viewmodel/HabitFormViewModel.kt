/*
 * Holds the edit form for one habit: a private form state is merged with settings observed from
 * preferences into uiState, which both the save sound and the save coroutine read.
 */
package solvemex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar2.DataBaseRepositoryImpl as DatabaseRepository
import app.domain.models.HabitModel
// The tree's HabitLogger (HabitLookup in its DI) is not in the tree; nothing here calls it, and the analytics tracker takes its place.
import analytics.AnalyticsTracker
import app.preferences.PreferencesRepository
import habit.edit.EditOwnHabitState
import habit.sound.SaveHabitSound
import habit.sound.SoundPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class HabitFormViewModel(
    val habit: HabitModel, db: PreferencesRepository, val logger: AnalyticsTracker, val database: DatabaseRepository
) : ViewModel() {

    private val state = MutableStateFlow(EditOwnHabitState())
    /**
     * uiState holds a plain EditOwnHabitState() until combine first emits, and the upstream stays
     * active for 5 seconds after the last collector leaves, so a quick resubscribe does not
     * restart it.
     */
    val uiState = combine(state, db.observeData()) { formState, settings ->
        formState.copy(settings = settings)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = EditOwnHabitState()
    )

    init {
        // Seeds the form with the given habit; a blank or whitespace-only name such as "  " leaves
        // the save button not ready.
        state.update {
            it.copy(
                editingHabit = habit,
                isSaveButtonReadyToSubmit = habit.name.isNotBlank()
            )
        }
    }

    fun sendSaveEvent() {
        // The sound setting is read from uiState.value, so it shows the initial default until the
        // combined flow has emitted.
        SoundPlayer.play(SaveHabitSound(), uiState.value.settings.isSoundEnabled)
    }
}
