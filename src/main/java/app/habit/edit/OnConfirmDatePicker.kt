package app.habit.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

// Actions
@OptIn(ExperimentalMaterial3Api::class)
data class OnConfirmDatePicker(val timeState: TimePickerState) : EditHabitsFromCategoriesAction
