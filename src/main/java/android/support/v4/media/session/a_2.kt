package android.support.v4.media.session

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import app.habit.ui.RouteAction
import app.ui.util.ComposeUiHelpers

/**
 * The app composables that the tree keeps only under the R8 name
 * android.support.v4.media.session.a_2: f, which app/compose/DualModeLambda.java (its other
 * variants) replays with the route row's arguments.
 */
object a_2 {
    /** The route row (ComposeUiHelpers.RouteRow) for the same arguments. */
    @JvmStatic
    @Composable
    fun f(sharedScope: SharedTransitionScope, contentScope: AnimatedContentScope, enabled: Boolean, action: RouteAction) {
        ComposeUiHelpers.RouteRow(sharedScope, contentScope, enabled, action)
    }
}
