/*
 * Draws span backgrounds by adding rounded rectangles to a BackgroundPathBuilder, built on each
 * call from the view's display metrics, the border, background, canvas and resolver. The mode
 * fixed at construction picks the drawing path. Single-line mode draws one rectangle between the
 * two horizontal offsets. Multi-line mode draws a chain of rectangles across lines, with only the
 * outer ends rounded. Vertical bounds always come from SpanDrawer.lineTop and lineBottom.
 */
package text.span

import android.graphics.Canvas
import android.text.Layout
import drawing.BackgroundPathBuilder
import expression.ExpressionResolver
import kotlin.math.max
import kotlin.math.min
import model.DivBackground
import model.DivBorder
import widget.SpanTextView

internal class ParagraphSpanDrawer(
    private val view: SpanTextView,
    private val resolver: ExpressionResolver,
    private val mode: Int
) : SpanDrawer() {

    /**
     * MODE_MULTI_LINE selects the multi-line path; any other value, including MODE_SINGLE_LINE,
     * draws on startLine alone and ignores endLine.
     */
    override fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int,
        border: DivBorder,
        background: DivBackground
    ) {
        when (mode) {
            MODE_MULTI_LINE -> drawMultiLineBackground(
                canvas, layout, startLine, endLine, startOffset, endOffset, border, background
            )
            else -> drawSingleLineBackground(
                canvas, layout, startLine, startOffset, endOffset, border, background
            )
        }
    }

    private fun drawSingleLineBackground(
        canvas: Canvas,
        layout: Layout,
        lineNumber: Int,
        startOffset: Int,
        endOffset: Int,
        border: DivBorder,
        background: DivBackground
    ) {
        val lineBottom = SpanDrawer.lineBottom(layout, lineNumber)
        val lineTop = SpanDrawer.lineTop(layout, lineNumber)
        // Ordering the offsets keeps the rectangle valid when the span runs right to left, e.g.
        // startOffset 120 and endOffset 40 give a rectangle from 40 to 120.
        val rectStart = min(startOffset, endOffset)
        val rectEnd = max(startOffset, endOffset)
        val pathBuilder = BackgroundPathBuilder(
            view.resources.displayMetrics, border, background, canvas, resolver
        )
        // The builder's radii, which may be null, apply to all four corners because one rectangle
        // covers the whole span.
        val rect = pathBuilder.radii
        pathBuilder.addRoundedRect(
            rect, rectStart.toFloat(), lineTop.toFloat(), rectEnd.toFloat(), lineBottom.toFloat()
        )
    }

    private fun drawMultiLineBackground(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int,
        border: DivBorder,
        background: DivBackground
    ) {
        val pathBuilder = BackgroundPathBuilder(
            view.resources.displayMetrics, border, background, canvas, resolver
        )
        val startLineDirection = layout.getParagraphDirection(startLine)
        // The first piece runs from startOffset to the line's trailing edge: the right edge for
        // left-to-right paragraphs, the left edge otherwise.
        var paragraphEnd = if (startLineDirection == Layout.DIR_LEFT_TO_RIGHT) {
            layout.getLineRight(startLine).toInt()
        } else {
            layout.getLineLeft(startLine).toInt()
        }
        var paragraphBottom = SpanDrawer.lineBottom(layout, startLine)
        var paragraphTop = SpanDrawer.lineTop(layout, startLine)
        val radii = pathBuilder.radii
        // Stays all zeros, giving square corners, when the builder has no radii.
        val startRoundedRect = FloatArray(8)
        if (radii != null) {
            // the first line keeps only the left corners' radii
            startRoundedRect[0] = radii[0]
            startRoundedRect[1] = radii[1]
            startRoundedRect[2] = 0F
            startRoundedRect[3] = 0F
            startRoundedRect[4] = 0F
            startRoundedRect[5] = 0F
            startRoundedRect[6] = radii[6]
            startRoundedRect[7] = radii[7]
        }
        pathBuilder.addRoundedRect(startRoundedRect, startOffset.toFloat(), paragraphTop.toFloat(),
            paragraphEnd.toFloat(), paragraphBottom.toFloat())
        // The range excludes endLine, so when the start and end lines are adjacent no middle
        // rectangles are drawn.
        for (line in (startLine + 1) until endLine) {
            paragraphTop = SpanDrawer.lineTop(layout, line)
            paragraphBottom = SpanDrawer.lineBottom(layout, line)
            val left = layout.getLineLeft(line).toInt()
            val right = layout.getLineRight(line).toInt()
            val rect = FloatArray(8) // middle lines get no rounded corners
            pathBuilder.addRoundedRect(
                rect, left.toFloat(), paragraphTop.toFloat(),
                right.toFloat(), paragraphBottom.toFloat()
            )
        }
        // The last piece starts at the line's leading edge, chosen by the first line's direction,
        // and ends at endOffset.
        paragraphEnd = if (startLineDirection == Layout.DIR_LEFT_TO_RIGHT) {
            layout.getLineLeft(endLine).toInt()
        } else {
            layout.getLineRight(endLine).toInt()
        }
        paragraphBottom = SpanDrawer.lineBottom(layout, endLine)
        paragraphTop = SpanDrawer.lineTop(layout, endLine)
        val endRoundedRect = FloatArray(8)
        if (radii != null) {
            // the last line keeps only the right corners' radii
            endRoundedRect[0] = 0F
            endRoundedRect[1] = 0F
            endRoundedRect[2] = radii[2]
            endRoundedRect[3] = radii[3]
            endRoundedRect[4] = radii[4]
            endRoundedRect[5] = radii[5]
            endRoundedRect[6] = 0F
            endRoundedRect[7] = 0F
        }
        pathBuilder.addRoundedRect(
            endRoundedRect,
            paragraphEnd.toFloat(),
            paragraphTop.toFloat(),
            endOffset.toFloat(),
            paragraphBottom.toFloat()
        )
    }

    /**
     * Values passed as mode; draw only compares against MODE_MULTI_LINE.
     */
    companion object {
        const val MODE_MULTI_LINE = 0
        const val MODE_SINGLE_LINE = 1
    }
}
