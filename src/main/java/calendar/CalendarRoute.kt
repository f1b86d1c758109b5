package calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The calendar in the tracker's navigation (app.habit.ui.NavHostContent2): each day's progress by
 * month. The serial name is the one app.navigation.RouteProvider gives it (as
 * compose.screens.CalendarRoute).
 */
@Serializable
@SerialName("io.pelvivia.app.calendarmain.navigation.CalendarRoute")
object CalendarRoute
