/*
 * Tracker state with a date as text, a habit and settings; when no date is given,
 * DateConstants.todayText is read each time a state is built.
 */
package habit.tracker

import app.domain.models.HabitModel
import app.domain.models.SettingsModel
import app.habit.DateConstants

data class TrackerState(
    val selectedDate: String = DateConstants.todayText,
    val habit: HabitModel = HabitModel(),
    val settings: SettingsModel = SettingsModel()
)
