/*
 * One day's row: date, progress, habits text and flags; only id is required.
 */
package app.db.entity

data class DayEntityNew(
    val id: Long,
    val date: String?,
    val progress: Double?,
    val dailyHabits: String?,
    val isEditable: Boolean?,
    val isAllHabitsDone: Boolean?
)
