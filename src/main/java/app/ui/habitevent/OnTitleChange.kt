/*
 * Habit event whose only payload is a single new title string.
 */
package app.ui.habitevent

data class OnTitleChange(val newTitle: String) : HabitEvent
