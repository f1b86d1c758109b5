/*
 * Serializable value holding one date string, encodable with kotlinx.serialization.
 */
package app.calendar.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CalendarDetailedRoute(
    val date: String,
)
