package app.habit

import app.calendar2.DataBaseRepositoryImpl
import app.glance.UpdateGlanceWidgetsJob
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import kotlinx.serialization.json.Json

class DayProgressUpdater(
    private val updateWidgets: UpdateGlanceWidgetsJob,
    private val database: DataBaseRepositoryImpl
) {
    /**
     * Saves the list as given, with its completion flags, and marks the day editable.
     */
    suspend fun updateDayProgress(
        dayDate: String?,
        usersHabits: ArrayList<HabitModel>
    ) {

        // For example, 3 of 5 completed gives 3 * 20 = 60; an empty list gives NaN.
        val progress = usersHabits.count { it.isCompleted } * (100f / usersHabits.size)

        // The template keeps the habits without their completion state
        database.updateUserTemplate(usersHabits.map { habit -> habit.copy(isCompleted = false) })

        val usersHabitsJson = Json.encodeToString(
            HabitModelObject.Companion.serializer(),
            HabitModelObject(usersHabits)
        )

        database.dao.updateDayEntityDailyHabitAndProgressAndEditableByDate(
            usersHabitsJson,
            progress.toDouble(),
            true,
            dayDate
        )
        // Placed widgets show the day as it now is
        updateWidgets()
    }
}
