/*
 * An EditHabitsFromCategoriesAction that carries a new description string.
 */
package app.habit.edit

data class OnDescriptionChange(val description: String) : EditHabitsFromCategoriesAction
