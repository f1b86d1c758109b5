/*
 * Immutable state for editing a habit; every field has a default, so EditOwnHabitState() is a
 * valid starting state.
 */
package habit.edit

import app.domain.models.HabitModel
import app.domain.models.SettingsModel

data class EditOwnHabitState(
    val settings: SettingsModel = SettingsModel(),
    val editingHabit: HabitModel = HabitModel(),
    val isSaveButtonReadyToSubmit: Boolean = false,
    val topLevelAction: String = "4",
)
