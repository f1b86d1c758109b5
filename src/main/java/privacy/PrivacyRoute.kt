package privacy

import kotlinx.serialization.Serializable

/** The tracker's navigation (app.habit.ui.NavHostContent2): the privacy settings (consent). */
@Serializable
object PrivacyRoute
