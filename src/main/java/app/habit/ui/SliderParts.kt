package app.habit.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The parts of the app's read-only slider: a track filled up to the value, and its thumb. */
object SliderParts {
    /** The track, filled to value out of maxValue (clamped to the track), with the thumb at the fill's end. */
    @JvmStatic
    @Composable
    fun Slider(value: Float, maxValue: Float, modifier: Modifier) {
        BoxWithConstraints(modifier = modifier.fillMaxWidth().height(24.dp)) {
            val fraction = if (maxValue > 0f) (value / maxValue).coerceIn(0f, 1f) else 0f
            val thumb = with(LocalDensity.current) { 16.dp.toPx() }
            val width = constraints.maxWidth.toFloat()
            val height = constraints.maxHeight.toFloat()
            Canvas(modifier = Modifier.matchParentSize()) {
                val track = Size(width, height / 4)
                val top = (height - track.height) / 2
                drawRoundRect(AppColors.Muted, Offset(0f, top), track, CornerRadius(track.height / 2))
                drawRoundRect(AppColors.Accent, Offset(0f, top), track.copy(width = width * fraction), CornerRadius(track.height / 2))
            }
            Thumb(Modifier.matchParentSize(), (width - thumb) * fraction, (height - thumb) / 2, thumb, thumb)
        }
    }

    /** The thumb: a round shape of width by height (pixels) with its top left corner at x, y. */
    @JvmStatic
    @Composable
    fun Thumb(modifier: Modifier, x: Float, y: Float, width: Float, height: Float) {
        Canvas(modifier = modifier) {
            drawRoundRect(AppColors.Accent, Offset(x, y), Size(width, height), CornerRadius(width / 2, height / 2))
        }
    }
}
