package app.habit.edit

/* ------------------------
 * Actions
 * ------------------------ */

data class OnSaveClick(
    val date: String,
    val activityHabitDailyList: List<ActivityHabitDailyModel?>
) : EditHabitsFromCategoriesAction
