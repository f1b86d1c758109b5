/*
 * Paints one frame of the firework from the current stage. Stage 1 grows a gradient line upward
 * toward the centre, and stage 2 shortens it by pulling its lower end up to the centre. Stages 3
 * to 6 pass spark drawing and erasing to the drawing helpers, together with that stage's
 * Animatable. The State and Animatables are read inside the draw call, so Compose redraws the
 * frame as they change.
 */
package ui.firework

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.drawEraseFirework
import drawing.drawSpark

class FireworkLineDraw(
	private val stage: State<Int>,
	private val lineColor: Color,
	private val startX: Float,
	private val drawProgress: Animatable<Float, AnimationVector1D>,
	private val offset: Float,
	private val lineLength: Float,
	private val eraseProgress: Animatable<Float, AnimationVector1D>,
	private val sparkColor: Color,
	private val strokeWidth: Float,
	private val lineDrawFraction: Animatable<Float, AnimationVector1D>,
	private val lineEraseFraction: Animatable<Float, AnimationVector1D>,
	private val fillColor: Color,
	private val fillFraction: Animatable<Float, AnimationVector1D>,
	private val fillProgress: Animatable<Float, AnimationVector1D>,
) : Function1<DrawScope, Unit> {
	override fun invoke(draw: DrawScope) {
		// Stage 0 draws nothing; it lasts only until the counter first advances.
		when (stage.value) {
			1 -> {
				// The line starts 2 * lineLength below offset, and its far end climbs to offset as
				// drawProgress goes from 0 to 1. For example, lineLength 100, offset 400 and
				// progress 0.5 give start 600 and end 500.
				val start = lineLength * 2f + offset
				val end = start - (start - offset) * drawProgress.value
				val gradient =
					listOf(lineColor, Color.White, lineColor, Color.White, lineColor, Color.White, Color.Red, Color.Blue)
				draw.drawLine(
					Brush.linearGradient(gradient),
					Offset(startX, start),
					Offset(startX, end),
					strokeWidth = 4f
				)
			}

			2 -> {
				// The top end stays at offset while the lower end sits 2 * lineLength *
				// eraseProgress below it. For example, eraseProgress 0.25 with lineLength 100 and
				// offset 400 draws from 400 to 450.
				val value = (offset + lineLength * 2f * eraseProgress.value)
				val gradient =
					listOf(lineColor, Color.White, lineColor, Color.White, lineColor, Color.White, Color.Red, Color.Blue)
				draw.drawLine(
					Brush.linearGradient(gradient),
					Offset(startX, offset),
					Offset(startX, value),
					strokeWidth = 4f
				)
			}

			// The Animatable itself is passed, not its value, so the helper reads the fraction at
			// draw time. The erase stages 4 and 6 pass Animatables that are lowered from 1 to 0.
			3 -> draw.drawSpark(
				sparkColor,
				startX,
				offset,
				strokeWidth,
				lineLength,
				lineDrawFraction
			)

			4 -> draw.drawEraseFirework(
				sparkColor,
				startX,
				offset,
				strokeWidth,
				lineLength,
				lineEraseFraction
			)

			5 -> draw.drawSpark(fillColor, startX, offset, strokeWidth, lineLength, fillFraction)
			6 -> draw.drawEraseFirework(
				fillColor,
				startX,
				offset,
				strokeWidth,
				lineLength,
				fillProgress
			)
		}
	}
}
