package vibration

import kotlinx.serialization.Serializable

/** The tracker's navigation (app.habit.ui.NavHostContent2): the vibration settings. */
@Serializable
object VibrationRoute
