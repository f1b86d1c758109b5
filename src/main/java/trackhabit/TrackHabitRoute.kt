/*
 * Pairs the one-habit tracking route with its content, which draws only the tracker's heading
 * (TrackerHeadingScreen).
 */
package trackhabit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.Serializable
import tracker.TrackerHeadingScreen

/** One habit's tracking, opened from the tracker. */
@Serializable
object TrackHabitRoute

object TrackHabitContent {
    /**
     * Ignores the back-stack entry it receives.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        TrackerHeadingScreen()
    }
}
