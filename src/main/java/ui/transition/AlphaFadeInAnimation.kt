/*
 * Animates opacity over a 300 ms tween, toward 1f when offsetX is true and toward 0f when it is
 * false.
 */
package ui.transition

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class AlphaFadeInAnimation(
    val opacity: Animatable<Float, AnimationVector1D>,
    val offsetX: MutableState<Boolean>,
) {
    suspend operator fun invoke(progress: CoroutineScope) {
        val nextOpacity = if (offsetX.value) 1f else 0f
        // The call suspends until the fade ends; starting another animateTo cancels this one and
        // continues from the current value.
        opacity.animateTo(nextOpacity, tween(
            300
        ))
    }
}
