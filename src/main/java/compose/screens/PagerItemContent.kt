/*
 * Builds composable lambdas for a navigation destination and for horizontal pager pages. The
 * destination lambda passes its receiver AnimatedContentScope to ScreenContent along with the
 * given transition scope. The pager lambda builds a select action for each page index and exposes
 * it to PagerItem through LocalPageAction.
 */
package compose.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import pager.LocalPageAction
import pager.PagerItem
import pager.SelectPageAction
import screen.model.ScreenActions
import screen.model.ScreenState
import screen.ui.ScreenContent

/** Destination content that hands its animation scope on to [ScreenContent]. */
fun screenDestinationContent(
    state: ScreenState,
    actions: ScreenActions,
    transitionScope: v.e0_2
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ScreenContent(state, actions, transitionScope, this)
}

/** Page content of a horizontal pager; each page provides its own action through [LocalPageAction]. */
fun pagerItemContent(
    scope: Pd.d_2,
    items: gc.b_2,
    pagerState: G.e_2
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val onSelectPage: () -> Unit = remember(scope, page, items, pagerState) {
        // Remembered on scope, page, items and pagerState, so recompositions reuse one action
        // instance until one of these changes.
        SelectPageAction(scope, page, items, pagerState)
    }
    key(page) {
        // Keyed by page so each page's composition state stays tied to its index.
        CompositionLocalProvider(LocalPageAction provides onSelectPage) {
            PagerItem(items, page)
        }
    }
}
