/*
 * Habit event holding a date string and an untyped list that may contain nulls.
 */
package app.ui.habitevent

data class OnSaveClick(val date: String, val dailyList: List<Any?>) : HabitEvent
