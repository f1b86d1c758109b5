/*
 * Walks the registered background spans and picks a drawer for each. Shaped backgrounds go to
 * ShapedSpanDrawer. Other spans go to a single-line or multi-line ParagraphSpanDrawer, depending
 * on whether the span starts and ends on the same layout line.
 */
package text.span

import android.graphics.Canvas
import android.text.Layout
import android.text.Spanned
import com.yandex.div.core.util.text.DivBackgroundSpan
import expression.ExpressionResolver
import model.DivShapeBackground
import widget.SpanTextView

internal class SpanBackgroundDrawer(
    private val view: SpanTextView,
    private val resolver: ExpressionResolver
) {

    /**
     * Spans are drawn in list order, and only spans present in this list are drawn.
     */
    val spans = ArrayList<DivBackgroundSpan>()

    /**
     * Each drawer is created on first use and then reused for later spans and calls.
     */
    private val singleLineDrawer by lazy {
        ParagraphSpanDrawer(view, resolver, ParagraphSpanDrawer.MODE_SINGLE_LINE)
    }
    private val multiLineDrawer by lazy {
        ParagraphSpanDrawer(view, resolver, ParagraphSpanDrawer.MODE_MULTI_LINE)
    }
    private val shapedDrawer by lazy { ShapedSpanDrawer(view, resolver) }

    fun drawBackgrounds(canvas: Canvas, spanned: Spanned, layout: Layout) {
        for (span in spans) {
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            val startLine = layout.getLineForOffset(spanStart)
            val endLine = layout.getLineForOffset(spanEnd)
            // Horizontal pixel positions of the span's ends, truncated to Int, passed on as
            // startOffset and endOffset.
            val startOffset = layout.getPrimaryHorizontal(spanStart).toInt()
            val endOffset = layout.getPrimaryHorizontal(spanEnd).toInt()
            val border = span.border
            val background = span.background
            // A shape background takes this branch even when the span covers several lines.
            if (background is DivShapeBackground) {
                shapedDrawer.draw(canvas, layout, startLine, endLine,
                    startOffset, endOffset, border, background)
            } else if (startLine == endLine) {
                singleLineDrawer.draw(canvas, layout, startLine, endLine,
                    startOffset, endOffset, border, background)
            } else {
                multiLineDrawer.draw(canvas, layout, startLine, endLine,
                    startOffset, endOffset, border, background)
            }
        }
    }
}
