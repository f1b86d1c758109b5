/*
 * Animates stateFlag to sharedValue over 800 ms whenever sharedValue changes; a null value leaves
 * stateFlag where it is.
 */
package app.habit.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun SliderAnimationEffect(
    sharedValue: Double?,
    stateFlag: Animatable<Float, AnimationVector1D>,
) {
    // A new key cancels any running animation, and the next one starts from the current position.
    LaunchedEffect(sharedValue) {
        sharedValue?.let {
            stateFlag.animateTo(it.toFloat(), tween(durationMillis = 800))
        }
    }
}
