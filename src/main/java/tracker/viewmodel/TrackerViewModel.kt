package tracker.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarLambda
import app.calendar2.DataBaseRepositoryImpl
import app.datastore.Database
import app.export.NotificationScheduler
import app.habit.collect.SafeRunCoroutine
import app.preferences.PreferencesRepository
import app.settings.SettingsCopyCoroutine
import app.ui2.ComposeUtils
import habit.sound.ServiceFlowProvider
import habit.tracker.LoadLastDayEvent
import habit.tracker.ResetHabitsEvent
import habit.tracker.SetHabit
import habit.tracker.TrackerEvent
import habit.tracker.TrackerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TrackerViewModel(
    val repository: DataBaseRepositoryImpl,
    val dataSource: NotificationScheduler,
    database: Database
) : ViewModel() {

    val mutableState = MutableStateFlow(TrackerState())

    /**
     * combine emits only after all three sources have emitted once; until then readers get the
     * initial TrackerState().
     */
    val state: StateFlow<TrackerState> = combine(
        mutableState,
        (database as PreferencesRepository).observeData(),
        SettingsCopyCoroutine(3, null, 6)
    ).stateIn(
        viewModelScope,
        Nd.c0_2.a(2),
        TrackerState()
    )

    /**
     * Every event is logged before dispatch, including ResetHabitsEvent.
     */
    fun onEvent(event: TrackerEvent) {
        ComposeUtils.logInfo("TrackerViewModel", "Event triggered: $event")
        when (event) {
            is SetHabit -> viewModelScope.launch(block = SetHabitCoroutine(this, event))
            is LoadLastDayEvent -> viewModelScope.launch(
                block = SafeRunCoroutine(LoadLastDayCoroutine(this),
                    CalendarLambda(18)
                )
            )
            ResetHabitsEvent -> {
                viewModelScope.launch(block = ResetHabitsCoroutine(this))
                // Settings are taken from state.value right now, regardless of whether the reset
                // coroutine has finished.
                ServiceFlowProvider.update(state.value.settings.input)
            }
        }
    }
}
