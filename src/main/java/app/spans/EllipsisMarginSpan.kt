/*
 * Adds no indent to the text. When drawn on a layout's last line that has ellipsized characters,
 * it moves the canvas sideways by a width built from two values computed for that line.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?,
        x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean,
        layout: Layout?,
    ) {
        if (layout == null || paint == null) {
            return
        }

        // The line is looked up from the span's start offset, so only the call for the final line
        // can translate.
        val line = layout.getLineForOffset(start)
        if (line == layout.lineCount - 1) {
            // On an ellipsized last line, shift the canvas by the ellipsis paddings.
            if (layout.getEllipsisCount(line) > 0) {
                val ellipsisStart = R4.b_2.w(layout, line, paint)
                val ellipsisWidth = R4.b_2.x(layout, line, paint) + ellipsisStart
                if (ellipsisWidth != 0f) {
                    canvas!!.translate(ellipsisWidth, 0f)
                }
            }
        }
    }
}
