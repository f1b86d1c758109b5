package app.widget.habit.state

import app.domain.models.HabitModel

/** What a category's habits screen asks of app.widget.habit.ScreenViewModel (its onAction). */
sealed interface Event

/** Show the habits of category id (0: the user's own), titled name. */
data class EditEvent(@JvmField val id: Long, @JvmField val name: String) : Event

/** Delete the user's own habit (a habit of category 0). */
data class LoadEvent(val habit: HabitModel) : Event
