package tracker.viewmodel

import habit.sound.HabitEventBus
import habit.tracker.AddHabit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Adds the event's habit at the end of the selected day. A habit without an id is new: NewHabitCreator
 * stores it among the user's own habits and adds the stored copy. One that has an id (chosen from
 * the categories) joins the day's list as it is, as app.widget.saveHabitEdit does. The added habit
 * then goes to HabitEventBus, which schedules or cancels its reminder.
 */
class AddHabitCoroutine(
    private val viewModel: TrackerViewModel,
    private val event: AddHabit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val day = viewModel.repository.getSelectedDayByDate(viewModel.mutableState.value.selectedDate).first() ?: return
        val habits = day.dailyHabits.listOfHabits
        val added = if (event.habit.id == null) {
            viewModel.newHabitCreator.createHabit(day.date, habits, event.habit)
        } else {
            viewModel.dayProgressUpdater.updateDayProgress(day.date, ArrayList(habits + event.habit))
            event.habit
        }
        HabitEventBus.postHabitEdit(added)
    }
}
