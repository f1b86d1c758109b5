package app.ui.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.habit.ui.RouteAction

/** The route row that app/compose/DualModeLambda.java (variant 1) replays. */
object ComposeUiHelpers {
    /** A full-width row that runs action on a tap while enabled (the tree gives it no content of its own). */
    @JvmStatic
    @Composable
    fun RouteRow(sharedScope: SharedTransitionScope, contentScope: AnimatedContentScope, enabled: Boolean, action: RouteAction) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { action() }) {}
    }
}
