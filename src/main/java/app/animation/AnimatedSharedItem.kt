package app.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Makes the element a shared element under key, so it moves between the screens of the transition,
 * while visible is true; otherwise the modifier is left as it is.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun Modifier.animatedSharedItem(
    visible: Boolean?,
    transitionScope: SharedTransitionScope,
    visibilityScope: AnimatedVisibilityScope,
    key: Any,
): Modifier =
    if (visible == true) {
        with(transitionScope) { this@animatedSharedItem.sharedElement(rememberSharedContentState(key), visibilityScope) }
    } else {
        this
    }
