package trackernav

import kotlinx.serialization.Serializable

/** The tracker's day screen in the tracker's navigation (app.habit.ui.NavHostContent2). */
@Serializable
object TrackerRoute
