package overview

import kotlinx.serialization.Serializable

/** The habit overview in the tracker's navigation (app.habit.ui.NavHostContent2). */
@Serializable
object HabitOverviewRoute
