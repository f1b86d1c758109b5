/*
 * Holds the tracker screen state and dispatches tracker events. mutableState keeps the selected
 * date and other event-driven values. state merges it with settings from preferences, and
 * selectedDay follows the selected date to the stored day, firing a reset when that day has no
 * row. onEvent turns each event into a coroutine in viewModelScope or into a direct update of the
 * selected date.
 */
package tracker.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar2.DataBaseRepositoryImpl
import app.data.Database
import app.domain.models.DayModelNew
import app.domain.models.SettingsModel
import app.export.NotificationScheduler
import app.habit.collect.safeRunCoroutine
import app.preferences.PreferencesRepository
import logging.LogUtil
import app.habit.DayProgressUpdater
import app.habit.NewHabitCreator
import app.habit2.RemoveHabitFromDaySuspend
import habit.sound.Delete
import habit.sound.ServiceFlowProvider
import habit.sound.SoundPlayer
import habit.tracker.LoadLastDayEvent
import habit.tracker.RemoveHabit
import habit.tracker.ResetHabitsEvent
import habit.tracker.SetHabit
import habit.tracker.SelectDay
import kotlinx.coroutines.flow.update
import habit.tracker.TrackerEvent
import habit.tracker.TrackerState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TrackerViewModel(
    val repository: DataBaseRepositoryImpl,
    val dataSource: NotificationScheduler,
    database: Database,
    val newHabitCreator: NewHabitCreator,
    val dayProgressUpdater: DayProgressUpdater
) : ViewModel() {

    /**
     * Source of truth that events write to; each change of selectedDate makes selectedDay switch
     * to that day's query.
     */
    val mutableState = MutableStateFlow(TrackerState())

    /**
     * combine emits only after both sources have emitted once; until then readers get the
     * initial TrackerState().
     */
    val state: StateFlow<TrackerState> = combine(
        mutableState,
        (database as PreferencesRepository).observeData(),
        { state, settings -> state.copy(settings = settings as SettingsModel) }
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        TrackerState()
    )

    /**
     * The selected day (today unless another is chosen) as stored, on every change. Today with no
     * row yet emits null: ResetHabitsEvent then creates the row with the last template's habits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val selectedDay: StateFlow<DayModelNew?> = mutableState
        .map { it.selectedDate }
        .distinctUntilChanged()
        .flatMapLatest { date -> repository.getSelectedDayByDate(date) }
        .onEach { day -> if (day == null) onEvent(ResetHabitsEvent) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Every event except SelectDay launches its work and returns at once, so work started by
     * different events may overlap. Only the load-last-day path is wrapped so that its errors are
     * logged.
     */
    fun onEvent(event: TrackerEvent) {
        LogUtil.logInfo("TrackerViewModel", "Event triggered: $event")
        when (event) {
            is SetHabit -> viewModelScope.launch(block = SetHabitCoroutine(this, event))
            // Matches the habit by name in the selected day as stored now; then, as the home day
            // page deletes one, the delete sound and the vibration.
            is RemoveHabit -> viewModelScope.launch {
                // Reads the stored day once with first(), and finishes the removal before the
                // sound and the haptic update.
                RemoveHabitFromDaySuspend(repository.getSelectedDayByDate(mutableState.value.selectedDate).first(), this@TrackerViewModel, event.habit)()
                // Settings come from state.value, which holds the initial TrackerState until state
                // has a subscriber and both sources have emitted.
                SoundPlayer.play(Delete(), state.value.settings.isSoundEnabled)
                ServiceFlowProvider.update(state.value.settings.isHapticFeedbackEnabled)
            }
            is SelectDay -> mutableState.update { it.copy(selectedDate = event.date) }
            is LoadLastDayEvent -> viewModelScope.launch(
                block = { safeRunCoroutine(LoadLastDayCoroutine(this@TrackerViewModel),
                    { e -> LogUtil.logError("TrackerViewModel", "Error loading last day $e") }
                ) }
            )
            // The haptic update runs at once, before the launched reset has done any work.
            ResetHabitsEvent -> {
                viewModelScope.launch(block = ResetHabitsCoroutine(this))
                ServiceFlowProvider.update(state.value.settings.isHapticFeedbackEnabled)
            }
        }
    }
}
