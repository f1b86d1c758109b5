/*
 * Changes text metrics for its range, either raising the baseline as a superscript or setting
 * letter spacing, with the same change applied when measuring and when drawing.
 */
package app.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

class MetricSpan(
    private val mode: Int,
    private val amount: Float,
) : MetricAffectingSpan() {
    override fun updateMeasureState(tp: TextPaint) {
        when (mode) {
            // Ascent is negative, so ascent -20 with amount 0.5 gives ceil(-10.0) = -10, which
            // moves the baseline up by 10 px.
            SUPERSCRIPT -> tp.baselineShift += ceil(tp.ascent() * amount).toInt()
            else -> tp.letterSpacing = amount
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        when (mode) {
            SUPERSCRIPT -> tp.baselineShift += ceil(tp.ascent() * amount).toInt()
            else -> tp.letterSpacing = amount
        }
    }

    companion object {
        const val SUPERSCRIPT = 0
    }
}
