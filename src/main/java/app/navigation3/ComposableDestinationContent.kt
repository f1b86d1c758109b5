/*
 * Supplies the composable content for a navigation destination, always rendering DestinationScreen
 * whatever back stack entry it receives.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import screens.DestinationScreen

internal val composableDestinationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    DestinationScreen()
}
