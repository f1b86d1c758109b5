/*
 * A serializable route that carries one string key, stored under a fixed serial name.
 */
package app.detailed.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.pelvivia.app.detailed.navigation.DetailedHabitRoute")
data class DetailedHabitRoute(val key:String)
