/*
 * Holds the root page's habit list in two flows that the owner passes in and also reads. Loading
 * at construction and changing the day both take the first emission of that day's habits and write
 * it to both flows. Swipes only open or close the delete dialog.
 */
package app.activitypage

import app.domain.models.HabitModel
import app.domain.usecase.GetDayHabitsUseCase
import app.habit.DateConstants
import app.habits.event.ActivityPageState
import app.habits.event.OnSelectedDayClick
import app.habits.event.OnSwipeToDelete
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil

/**
 * The root page's habit list: loads today's habits, asks before a swiped habit leaves the day
 * (the delete dialog with that habit), and moves to a day chosen by its date.
 */
class HabitListDelegate(
    private val state: MutableStateFlow<ActivityPageState>,
    private val habits: MutableStateFlow<List<HabitModel>>,
    private val scope: CoroutineScope,
    private val getDayHabits: GetDayHabitsUseCase,
) {
    /**
     * Runs at construction, so state must already carry the day offset to load; isLoading is
     * cleared once this first load arrives.
     */
    init {
        scope.launch {
            val dayHabits = getDayHabits(state.value.dayOffset).first()
            habits.update { dayHabits }
            state.update { it.copy(isLoading = false, activityHabitsList = dayHabits) }
        }
    }

    fun onSwipeToDelete(event: OnSwipeToDelete) {
        state.update { it.copy(habit = event.habit, isDeleteDialogVisible = true) }
    }

    fun onNegativeDeleteDialogButtonClicked() {
        state.update { it.copy(isDeleteDialogVisible = false) }
    }

    fun onSelectedDayClick(event: OnSelectedDayClick) {
        // The offset counts days from today to the chosen date, e.g. tomorrow gives 1 and
        // yesterday -1. The date must parse with DateConstants.dateFormatter, or LocalDate.parse
        // throws.
        val dayOffset = DateConstants.today.daysUntil(LocalDate.parse(event.selectedDate, DateConstants.dateFormatter))
        scope.launch {
            val dayHabits = getDayHabits(dayOffset).first()
            habits.update { dayHabits }
            state.update { it.copy(selectedDate = event.selectedDate, dayOffset = dayOffset, activityHabitsList = dayHabits) }
        }
    }
}
