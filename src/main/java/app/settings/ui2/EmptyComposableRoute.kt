/*
 * Route content that shows AutoDateBugScreen with a null argument and ignores the back stack
 * entry.
 */
package app.settings.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.util.AutoDateBugScreen

val EmptyComposableRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AutoDateBugScreen(null)
}
