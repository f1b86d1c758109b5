/*
 * Records a habit the user created, with its name and description text.
 */
package app.analytics.events

data class OnCreateOwnHabit(val habitName: String, val habitDescription: String) : HabitsEvent(
    "ef_habits_on_create_own_habit"
)
