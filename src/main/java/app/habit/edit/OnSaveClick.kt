package app.habit.edit

import app.domain.models.HabitModel

/* ------------------------
 * Actions
 * ------------------------ */

data class OnSaveClick(
    val date: String,
    val activityHabitDailyList: List<HabitModel?>
) : EditHabitsFromCategoriesAction
