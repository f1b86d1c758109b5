/*
 * Runs the one animation for the current stage of a six-stage firework. The stage picks which of
 * six Animatables to move, and that Animatable moves linearly over durationMillis to 1 or 0.
 * FireworkBox relaunches this on every stage change, so each call drives exactly one Animatable.
 */
package ui.firework

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.LinearEasing

class FireworkAlphaAnimation(
    private val stage: State<Int>,
    private val alphaFirst: Animatable<Float, AnimationVector1D>,
    private val durationMillis: Int,
    private val alphaSecond: Animatable<Float, AnimationVector1D>,
    private val alphaThird: Animatable<Float, AnimationVector1D>,
    private val alphaFourth: Animatable<Float, AnimationVector1D>,
    private val alphaFifth: Animatable<Float, AnimationVector1D>,
    private val alphaSixth: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Stage 0, the starting value, and anything above 6 return at once, so no Animatable
        // moves.
        val animatable = when (stage.value) {
            1 -> alphaFirst
            2 -> alphaSecond
            3 -> alphaThird
            4 -> alphaFourth
            5 -> alphaFifth
            6 -> alphaSixth
            else -> return
        }
        // Odd stages animate to 1, even stages back to 0
        val target = if (stage.value % 2 == 0) 0f else 1f
        animatable.animateTo(
            target,
            tween(durationMillis, easing = LinearEasing)
        )
    }

}
