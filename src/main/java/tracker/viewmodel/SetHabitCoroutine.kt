package tracker.viewmodel

import app.habit.HabitReplacementUpdater
import habit.tracker.SetHabit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Makes the event's habit the tracker's current one and stores it in the selected day in place of
 * the habit with the same uniqueField (a habit ticked off or back on), with the day's progress.
 */
class SetHabitCoroutine(
    private val viewModel: TrackerViewModel,
    private val event: SetHabit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { it.copy(habit = event.habit) }
        val repository = viewModel.repository
        val day = repository.getSelectedDayByDate(viewModel.mutableState.value.selectedDate).first() ?: return
        HabitReplacementUpdater(repository).updateDayHabits(day.date, day.dailyHabits.listOfHabits, event.habit)
    }
}
