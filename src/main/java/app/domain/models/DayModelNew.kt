/*
 * Holds one day's id, date, progress, habits and flags; DayModelNewSerializer omits the default
 * values on encode and restores them on decode.
 */
package app.domain.models

import kotlinx.serialization.Serializable

@Serializable(with = DayModelNewSerializer::class)
data class DayModelNew(
    val id: Long = -1,
    val date: String = "",
    val progress: Double = 0.0,
    val dailyHabits: HabitModelObject = HabitModelObject(emptyList()),
    val isEditable: Boolean = true,
    val isAllHabitsCompleted: Boolean = false
)
