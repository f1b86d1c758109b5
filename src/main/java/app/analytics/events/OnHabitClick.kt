/*
 * Records which habit was clicked, under a fixed HabitsEvent event name.
 */
package app.analytics.events

data class OnHabitClick(val habit: String) : HabitsEvent(
    "ef_habits_on_habit_click"
)
