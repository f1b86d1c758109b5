package app.widget.habit

import app.db.entity.LongBinder
import app.main.SwitchLambda
import events.Event
import events.LoadEvent

internal suspend fun DeleteHabitCoroutine(
    event: Event,
    viewModel: ScreenViewModel
) {
    val deleteEvent = event as LoadEvent
    val habitId = deleteEvent.habit.id
    // A habit with no id is skipped, and observers are then not notified.
    if (habitId != null) {
        val id = habitId.toLong()
        val queries = viewModel.repository.queries
        // Only rows in category 0 are removed. A row with this id in another category stays.
        queries.driver.execute(895110503, "DELETE FROM HabitEntity WHERE id = ? AND category = 0", LongBinder(id))
        // Notify observers of the change
        queries.notifyChanged(SwitchLambda(13))
    }
}
