/*
 * Draws one text label centred in the drawable's bounds, using the paint, half-size metrics and
 * offsets held by a TextDrawableLabel built from the given params. draw copies the current bounds
 * into a RectF field that getIntrinsicWidth also reads, so the intrinsic width follows the last
 * drawn bounds.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import ui.value.TextDrawableParams
import kotlin.math.abs

class TextDrawable(
    private val style: TextDrawableParams,
) : Drawable() {
    private val label: TextDrawableLabel = TextDrawableLabel(style)
    private val bounds = RectF()

    override fun draw(canvas: Canvas) {
        bounds.set(getBounds())

        val centerX = bounds.centerX()
        val centerY = bounds.centerY()

        label.text?.let { text ->
            canvas.drawText(
                text,
                centerX - label.halfWidth + label.params.offsetX,
                centerY + label.halfHeight + label.params.offsetY,
                label.paint,
            )
        }
    }

    override fun getIntrinsicHeight(): Int = (style.ascent + abs(style.offsetY)).toInt()

    /**
     * Until the first draw the RectF is still empty, so this returns only abs(offsetX).
     */
    override fun getIntrinsicWidth(): Int = (bounds.width() + abs(style.offsetX)).toInt()

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }
}
