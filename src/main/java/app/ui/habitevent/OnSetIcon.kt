/*
 * Habit event whose only payload is an icon string, which may be null.
 */
package app.ui.habitevent

data class OnSetIcon(val icon: String?) : HabitEvent
