package app.domain.usecase

import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import kotlinx.serialization.json.Json

/**
 * Removes [habit] (by uniqueField) from [day]: the day's habits and progress are stored again,
 * and the template keeps the remaining habits, as the tracker's removal does.
 */
class DeleteHabitUseCase(private val repository: DataBaseRepositoryImpl) {
    suspend operator fun invoke(day: DayModelNew?, habit: HabitModel) {
        val current = day ?: return
        val habits = current.dailyHabits.listOfHabits.filter { it.uniqueField != habit.uniqueField }
        val progress = if (habits.isEmpty()) 0.0 else habits.count { it.isCompleted } * (100.0 / habits.size)
        repository.updateUserTemplate(habits.map { it.copy(isCompleted = false) })
        repository.dao.updateDayEntityDailyHabitAndProgressAndEditableByDate(
            Json.encodeToString(HabitModelObject.serializer(), HabitModelObject(habits)),
            progress,
            true,
            current.date,
        )
    }
}
