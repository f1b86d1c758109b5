package app.habit

import app.calendar2.DataBaseRepositoryImpl
import app.glance.UpdateGlanceWidgetsJob
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import kotlinx.serialization.json.Json

class HabitReplacementUpdater(
    private val updateWidgets: UpdateGlanceWidgetsJob,
    private val database: DataBaseRepositoryImpl
) {
    suspend fun updateDayHabits(
        dayDate: String?,
        currentHabits: List<HabitModel>,
        updatedHabit: HabitModel
    ) {
        // Every habit sharing uniqueField is swapped; with no match the list is saved unchanged.
        val newDailyHabits = currentHabits.map { habit ->
            if (habit.uniqueField == updatedHabit.uniqueField) updatedHabit else habit
        }

        // Percentage of completed habits, e.g. 2 of 4 gives 2 * 25 = 50; an empty list gives NaN.
        val progress = newDailyHabits.count { it.isCompleted } * (100f / newDailyHabits.size)

        // The template keeps the habits without their completion state
        database.updateUserTemplate(newDailyHabits.map { it.copy(isCompleted = false) })

        val encodedHabits = Json.encodeToString(
            HabitModelObject.serializer(),
            HabitModelObject(newDailyHabits)
        )

        database.dao.updateDayEntityDailyHabitAndProgressAndEditableByDate(
            encodedHabits,
            progress.toDouble(),
            true,
            dayDate
        )
        // Placed widgets show the day as it now is
        updateWidgets()
    }
}
