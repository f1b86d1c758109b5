/*
 * A span that sets one typeface on the paint for both drawing and measuring, so text is laid out
 * in the same font it is drawn in; both mode branches do the same thing.
 */
package app.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

@Suppress("NAME_SHADOWING")
class TypefaceSpan(
    private val typeface: Typeface, private val mode: Int,
) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        when (mode) {
            0 -> {
                ds.typeface = typeface
            }

            else -> {
                ds.typeface = typeface
            }
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        when (mode) {
            0 -> {
                paint.typeface = typeface
            }

            else -> {
                paint.typeface = typeface
            }
        }
    }
}
