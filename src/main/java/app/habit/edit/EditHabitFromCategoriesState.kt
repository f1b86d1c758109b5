package app.habit.edit

import app.domain.models.HabitModel
import app.domain.models.SettingsModel

/* ------------------------
 * State
 * ------------------------ */

data class EditHabitFromCategoriesState(
    val settings: SettingsModel = SettingsModel(),
    val editingHabit: HabitModel = HabitModel(),
    val isTimePickerShow: Boolean = false,
    val isPermissionDialogShown: Boolean = false
)
