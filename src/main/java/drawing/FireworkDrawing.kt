package drawing

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// A burst has this many rays, evenly spread around its centre.
private const val RAYS = 12

/**
 * A firework's burst (ui.firework.FireworkLineDraw, stages 3 and 5): rays around ([centerX],
 * [centerY]) that start at [innerRadius] and reach toward [outerRadius] as [progress] goes from 0
 * to 1.
 */
fun DrawScope.drawSpark(
    color: Color,
    centerX: Float,
    centerY: Float,
    outerRadius: Float,
    innerRadius: Float,
    progress: Animatable<Float, AnimationVector1D>,
) {
    val end = innerRadius + (outerRadius - innerRadius) * progress.value
    drawRays(color, centerX, centerY, innerRadius, end)
}

/**
 * The burst going out (stages 4 and 6): as [progress] goes from 1 to 0 the rays are erased from
 * [innerRadius] outward, until nothing is left at [outerRadius].
 */
fun DrawScope.drawEraseFirework(
    color: Color,
    centerX: Float,
    centerY: Float,
    outerRadius: Float,
    innerRadius: Float,
    progress: Animatable<Float, AnimationVector1D>,
) {
    val start = outerRadius - (outerRadius - innerRadius) * progress.value
    drawRays(color, centerX, centerY, start, outerRadius)
}

private fun DrawScope.drawRays(color: Color, centerX: Float, centerY: Float, from: Float, to: Float) {
    if (to <= from) return
    repeat(RAYS) { index ->
        val angle = 2 * PI * index / RAYS
        val dx = cos(angle).toFloat()
        val dy = sin(angle).toFloat()
        drawLine(
            color,
            Offset(centerX + dx * from, centerY + dy * from),
            Offset(centerX + dx * to, centerY + dy * to),
            strokeWidth = 4f,
            cap = StrokeCap.Round,
        )
    }
}
