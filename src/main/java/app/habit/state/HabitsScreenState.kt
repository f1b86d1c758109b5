package app.habit.state

import app.domain.models.DayModelNew

/**
 * What the days page's habits (app.habit.content.HabitsContent) show: the selected day as stored,
 * null while it loads, and whether its habits can be ticked.
 */
data class HabitsScreenState(
    val day: DayModelNew?,
    val isEditable: Boolean,
)
