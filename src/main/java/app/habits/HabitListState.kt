package app.habits

import app.domain.models.HabitModel
import app.domain.models.SettingsModel

/**
 * The all-habits search's state (app.habit3.HabitListViewModel): the saved query, every stored
 * habit and the current settings.
 */
data class HabitListState(
    val searchQuery: String = "",
    val habits: List<HabitModel> = emptyList(),
    val settings: SettingsModel = SettingsModel(),
)
