package app.habit.edit

/** What the user does when editing a habit taken from the categories (EditHabitFromCategoriesState). */
sealed interface EditHabitsFromCategoriesAction
