/*
 * Draws the screen for one navigation destination. It picks a composable from routeIndex and hands
 * it the stored target, cast to the type that screen expects.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.common2.Callback
import app.confidential.ConfidentialContent
import app.confidential.ConfidentialScreen
import app.main.NavGraphLambda
import app.destination.HabitDestination
import app.entry.EntryRouteScreen
import app.graph.NavGraphRouteScreen
import app.habit.ui.SaveAndDismissAction
import app.simple.SimpleRouteScreen
import app.surface.SurfaceRouteScreen

// Content of a composable destination, picked by routeIndex
class ComposableRouteContent(
    private val target: Any,
    private val routeIndex: Int
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Indexes 0 to 6 each map to one screen; any other value falls back to ConfidentialScreen
        // with a null second argument. The target must match the cast in the chosen branch, or a
        // ClassCastException is thrown during composition.
        when (routeIndex) {
            0 -> ScreenFrame(target as Callback)
            1 -> EntryRouteScreen(target as Callback, entry)
            2 -> SurfaceRouteScreen(target as Callback)
            3 -> ConfidentialContent(entry, target as SaveAndDismissAction)
            4 -> HabitDestination(target as NavGraphLambda, entry)
            5 -> SimpleRouteScreen(target as Callback)
            6 -> NavGraphRouteScreen(target as NavGraphLambda)
            else -> ConfidentialScreen(target as Callback, null)
        }
    }
}
