package app.ui.habitevent

import app.domain.models.HabitModel
import app.domain.models.SettingsModel

/**
 * Every field has a default, so CreateNewHabitState() yields a complete initial state.
 */
data class CreateNewHabitState(
    val settings: SettingsModel = SettingsModel(),
    val editingHabit: HabitModel = HabitModel(),
    val isTimePickerShow: Boolean = false,
    val isPermissionDialogShown: Boolean = false,
    val isSaveButtonReadyToSubmit: Boolean = false,
    val topLevelAction: String = "4",
)
