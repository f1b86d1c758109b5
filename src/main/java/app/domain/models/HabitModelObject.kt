/*
 * Wraps a list of habits so they serialize as one object.
 */
package app.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class HabitModelObject (
    val listOfHabits: List<HabitModel>,
)
