/*
 * Provides a loading shimmer: a Modifier extension that paints a linear gradient from Background
 * to half-transparent Highlight, with the gradient's end point swept by an infinite animation.
 */
package app.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.theme.Background
import app.theme.Highlight

// Horizontal gradient whose end point keeps moving from 0 to 1000 px.
fun Modifier.ShimmerModifier(): Modifier = composed {
    val transition = rememberInfiniteTransition()
    // Because of composed, each modified element remembers its own transition. The end x rises
    // linearly from 0 to 1000 over 5000 ms and then restarts at 0, so at 2500 ms it sits at 500
    // px.
    val translate = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    val colors = listOf(
        Background.copy(),
        Highlight.copy(alpha = 0.5f)
    )
    background(
        Brush.linearGradient(
            colors = colors,
            start = Offset(0f, 0f),
            end = Offset(translate.value, 0f)
        )
    )
}
