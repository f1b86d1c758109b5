package language

import kotlinx.serialization.Serializable

/** The tracker's navigation (app.habit.ui.NavHostContent2): the language settings. */
@Serializable
object LanguageRoute
