package sound

import kotlinx.serialization.Serializable

/** The tracker's navigation (app.habit.ui.NavHostContent2): the sound settings. */
@Serializable
object SoundRoute
