/*
 * A tracker event that carries a single habit.
 */
package habit.tracker

import app.domain.models.HabitModel

data class SetHabit(
    val habit: HabitModel
) : TrackerEvent
