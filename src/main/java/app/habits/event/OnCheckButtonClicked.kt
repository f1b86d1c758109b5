/*
 * A page event pairing a habit model with a boolean completion flag.
 */
package app.habits.event

import app.domain.models.HabitModel

data class OnCheckButtonClicked(
    val habit: HabitModel,
    val isComplete: Boolean
) : PageEvent
