/*
 * Deletes one habit row by id, limited to category 0, then tells SQLDelight listeners that
 * HabitEntity changed, so queries observing it re-run.
 */
package app.widget.habit

import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.entity.LongBinder
import app.widget.habit.state.Event
import app.widget.habit.state.LoadEvent

internal suspend fun DeleteHabitCoroutine(
    event: Event,
    viewModel: ScreenViewModel
) {
    val deleteEvent = event as LoadEvent
    val habitId = deleteEvent.habit.id
    // A null id skips both the delete and the notification.
    if (habitId != null) {
        val id = habitId.toLong()
        val queries = viewModel.repository.dao
        queries.queriesDriver().execute(895110503, "DELETE FROM HabitEntity WHERE id = ? AND category = 0", 1, LongBinder(id) as SqlPreparedStatement.() -> Unit)
        // Notify observers of the change
        queries.notifyQueries { emit -> emit("HabitEntity") }
    }
}
