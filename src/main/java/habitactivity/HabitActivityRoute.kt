/*
 * A serializable destination object and the composable content registered for it, which shows the
 * tracker's heading screen and ignores the back stack entry.
 */
package habitactivity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.Serializable
import tracker.TrackerHeadingScreen

/** A day's habits, opened from the tracker. */
@Serializable
object HabitActivityRoute

object HabitActivityContent {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        TrackerHeadingScreen()
    }
}
