/*
 * Draws a one-shot firework centred in the box. A counter steps a shared stage from 1 to 6, and a
 * coroutine launched on each step animates that stage's Animatable. The Canvas draw block reads
 * the stage and the same Animatables to choose and shape what it paints. Both sides share these
 * objects, so each Animatable's starting value must be the opposite of the target its stage
 * animates to.
 */
package ui.firework

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun BoxWithConstraintsScope.FireworkBox(
	cycles: Int,
	firstColor: Color,
	startSize: Float,
	secondColor: Color,
	endSize: Float,
	thirdColor: Color,
) {
	// These are half the maximum constraints, which places the firework at the box's centre; they
	// become the drawer's startX and offset.
	val maxWidth = constraints.maxWidth / 2f
	val maxHeight = constraints.maxHeight / 2f
	// Animatables starting at 0 are raised to 1 on odd stages, and those starting at 1 are lowered
	// to 0 on even stages. For example, stage 2 moves eraseProgress from 1 to 0.
	val drawProgress = remember { Animatable(0f) }
	val eraseProgress = remember { Animatable(1f) }
	val lineDrawFraction = remember { Animatable(0f) }
	val lineEraseFraction = remember { Animatable(1f) }
	val fillFraction = remember { Animatable(0f) }
	val fillProgress = remember { Animatable(1f) }
	// cycles is both the delay between stages here and the tween length below, so each stage's
	// animation finishes as the next stage begins.
	val counterLoop = remember(cycles) { FireworkCounterLoop(cycles.toLong()) }
	val counterState = produceState(0) { counterLoop.invoke(this) }
	val alphaAnimation = remember(
		counterState, drawProgress, cycles, eraseProgress, lineDrawFraction,
		lineEraseFraction, fillFraction, fillProgress
	) {
		FireworkAlphaAnimation(
			counterState,
			drawProgress,
			cycles,
			eraseProgress,
			lineDrawFraction,
			lineEraseFraction,
			fillFraction,
			fillProgress
		)
	}
	val animationLambda = remember(
		counterState, firstColor, maxWidth, drawProgress, maxHeight, startSize, eraseProgress,
		secondColor, endSize, lineDrawFraction, lineEraseFraction, thirdColor, fillFraction,
		fillProgress
	) {
		FireworkLineDraw(
			counterState,
			firstColor,
			maxWidth,
			drawProgress,
			maxHeight,
			startSize,
			eraseProgress,
			secondColor,
			endSize,
			lineDrawFraction,
			lineEraseFraction,
			thirdColor,
			fillFraction,
			fillProgress
		)
	}
	// Keyed on the stage, so each step cancels the previous stage's tween and starts the next one.
	LaunchedEffect(counterState.value) {
		alphaAnimation(this)
	}
	Canvas(Modifier.fillMaxSize(), animationLambda)
}
