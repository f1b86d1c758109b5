/*
 * Habit event whose only payload is a single description string.
 */
package app.ui.habitevent

data class OnDescriptionChange(val description: String) : HabitEvent
