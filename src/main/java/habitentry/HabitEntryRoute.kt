package habitentry

import kotlinx.serialization.Serializable

/**
 * One category's habits in the tracker's navigation (app.habit.ui.HabitTitleSaver case 0): the
 * category's number in HabitEntity (0 for the user's own habits) and its title.
 */
@Serializable
data class HabitEntryRoute(val id: Long, val title: String)
