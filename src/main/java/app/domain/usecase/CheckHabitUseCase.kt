package app.domain.usecase

import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.habit.HabitReplacementUpdater

/** Marks [habit] done or undone on [day] and stores the day's habits and progress. */
class CheckHabitUseCase(private val updater: HabitReplacementUpdater) {
    suspend operator fun invoke(day: DayModelNew?, habit: HabitModel, isChecked: Boolean) {
        val current = day ?: return
        updater.updateDayHabits(current.date, current.dailyHabits.listOfHabits, habit.copy(isCompleted = isChecked))
    }
}
