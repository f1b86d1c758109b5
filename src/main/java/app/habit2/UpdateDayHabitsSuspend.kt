/*
 * Sets the completion flag of one habit in a stored day to the given isEditable value, recomputes
 * the day's progress as a percentage and saves both to DayEntityNew through a raw SQL update. It
 * then notifies listeners of that table. Invoke returns null when the day or its date is missing,
 * otherwise Unit.
 */
package app.habit2

import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.entity.HabitStatementLambda
import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import tracker.viewmodel.TrackerViewModel
import kotlinx.serialization.json.Json

class UpdateDayHabitsSuspend (
    private val dayEntity: DayModelNew?,
    private val repo: TrackerViewModel,
    private val targetHabit: HabitModel,
    private val isEditable: Boolean
) {

    suspend operator fun invoke(): Unit? {
        // 1. Safety checks using early returns
        val day = dayEntity ?: return null
        val date = day.date ?: return null

        // 2. Map the habits list to set isCompleted for the selected item
        val updatedHabits = day.dailyHabits.listOfHabits.map { habit ->
            if (habit == targetHabit) {
                // Habits are compared by full equality. A target that differs in any field from
                // the stored entry leaves every habit unchanged, though the list is still saved.
                habit.copy(isCompleted = isEditable)
            } else {
                habit
            }
        }

        // 3. Logic to calculate progress
        val increment = 100.0F / updatedHabits.map { it.name  to it.isCompleted }.size
        // Example: 3 habits with 1 completed give an increment of 33.33 and a progress of about
        // 33.3.
        val progress = updatedHabits.count { it.isCompleted } * increment

        // 4. Update the local SQLite database
        val dailyHabits = Json.encodeToString(HabitModelObject.serializer(), HabitModelObject(updatedHabits))
        val queries = repo.repository.dao
        queries.queriesDriver().execute(
            null,
            "UPDATE DayEntityNew SET dailyHabits =?, progress =?, isEditable =? WHERE date =?",
            4, HabitStatementLambda(dailyHabits, progress.toDouble(), true, date) as SqlPreparedStatement.() -> Unit
        )
        queries.notifyQueries { emit -> emit("DayEntityNew") }
        return Unit
    }
}
