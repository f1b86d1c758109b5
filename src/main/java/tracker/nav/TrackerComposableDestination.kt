/*
 * Carries the settings for the tracker navigation destination and, when invoked as a four-argument
 * composable lambda, draws Icons.TrackerContent with them. The animated scope from navigation and
 * the stored shared transition scope are both passed on, while the back stack entry goes unread.
 */
package tracker.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.habit.ui.SaveAndDismissAction
import app.screens.Icons
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope

class TrackerComposableDestination(
    val route: String,
    val arguments: List<*>,
    val sharedScope: SharedTransitionScope,
    val enabled: Boolean,
    val onEnter: SaveAndDismissAction,
    val onExit: SaveAndDismissAction
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The change flags are masked with 0xe before they are forwarded, so only bits 1 to 3
        // reach the callee.
        Icons.TrackerContent(
            changed and 0xe,
            onEnter,
            onExit,
            composer,
            route,
            arguments,
            scope,
            sharedScope,
            enabled
        )
    }
}
