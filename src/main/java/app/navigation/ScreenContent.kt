/*
 * Renders one of six screen composables inside an animated navigation destination, chosen by kind,
 * and hands each the same action, state and animation scope.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.habit.ui.SaveAndDismissAction
import app.navigation2.ComposeUtils as NavComposeUtils
import app.routes.RouteContent
import app.screens.CacheEntry
import app.screens.DataStoreProvider
import app.theme.ThemeScreens
import app.ui2.ComposeUtils
import v.e0_2

class ScreenContent(
    val action: () -> Unit,
    val state: e0_2,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Kinds 0 to 4 pick a fixed screen, and any other value, negative ones included, falls to
        // CacheEntry.Screen. The entry is never read, and every branch casts the action to
        // SaveAndDismissAction.
        when (kind) {
            0 -> ThemeScreens.Screen(action as SaveAndDismissAction, state, scope)
            1 -> RouteContent.Screen(action as SaveAndDismissAction, state, scope)
            2 -> NavComposeUtils.Screen(action as SaveAndDismissAction, state, scope)
            3 -> ComposeUtils.Screen(action as SaveAndDismissAction, state, scope)
            4 -> DataStoreProvider.Screen(action as SaveAndDismissAction, state, scope, null)
            else -> CacheEntry.Screen(action as SaveAndDismissAction, state, scope)
        }
    }
}
