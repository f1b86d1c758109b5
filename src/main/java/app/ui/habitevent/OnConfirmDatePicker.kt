/*
 * Habit event holding a confirmed time picker's state, which needs the experimental opt-in.
 */
package app.ui.habitevent

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
data class OnConfirmDatePicker(val timeState: TimePickerState) : HabitEvent
