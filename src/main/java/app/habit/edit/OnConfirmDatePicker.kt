package app.habit.edit

import V.Y2_2

// Actions
data class OnConfirmDatePicker(val timeState: Y2_2) : EditHabitsFromCategoriesAction
