/*
 * Applies a font feature settings string to the text paint both when text is measured and when it
 * is drawn, so the laid-out width matches the glyphs painted.
 */
package app.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontFeatureSpan(
    private val settings: String,
    private val mode: Int,
) : MetricAffectingSpan() {
    override fun updateMeasureState(tp: TextPaint) {
        when (mode) {
            FONT -> tp.fontFeatureSettings = settings
            else -> tp.fontFeatureSettings = settings
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        when (mode) {
            FONT -> tp.fontFeatureSettings = settings
            else -> tp.fontFeatureSettings = settings
        }
    }

    companion object {
        private const val FONT = 0
    }
}
