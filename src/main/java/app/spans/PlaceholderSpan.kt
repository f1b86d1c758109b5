/*
 * Replaces its text range with an empty box whose size is settled in getSize, and draw paints
 * nothing. getSize must run before height is read, because the getter throws until getSize sets
 * laidOut. getSize also copies the paint's font metrics into fontMetrics for later readers.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {
    lateinit var fontMetrics: FontMetricsInt
        private set

    private var width: Int
    var height: Int
        get() {
            if (!laidOut) {
                throw IllegalStateException("PlaceholderSpan is not laid out yet.")
            }

            return field
        }
        private set

    private var laidOut: Boolean = false

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fmi: FontMetricsInt?,
    ): Int {
        laidOut = true
        val paintFontSize = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Ascent lies above the baseline and is negative, so descent must exceed it for the line
        // height to be positive.
        require(fontMetrics.descent > fontMetrics.ascent) { "Invalid fontMetrics: line height can not be negative." }

        width = ceil(0f.toDouble()).toInt()
        height = ceil(0f.toDouble()).toInt()

        if (fmi != null) {
            fmi.ascent = fontMetrics.ascent
            fmi.descent = fontMetrics.descent
            fmi.leading = fontMetrics.leading
            // Raises the line so that at least height pixels fit above the baseline; for example,
            // ascent -15 with height 20 becomes -20.
            if (fmi.ascent > -height) {
                fmi.ascent = -height
            }

            // top and bottom are widened to cover the possibly raised ascent and the descent.
            fmi.top = minOf(fontMetrics.top, fmi.ascent)
            fmi.bottom = maxOf(fontMetrics.bottom, fmi.descent)
        }

        return width
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint,
    ) {
    }

    init {
        this.width = 0
        this.height = 0
        this.laidOut = false
    }
}
