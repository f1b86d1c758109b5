package more

import kotlinx.serialization.Serializable

/** The tracker's navigation (app.habit.ui.NavHostContent2): the More screen: the settings menu. */
@Serializable
object MoreRoute
