/*
 * A page event that carries the habit model that was swiped.
 */
package app.habits.event

import app.domain.models.HabitModel

data class OnSwipeToDelete(val habit: HabitModel) : PageEvent
