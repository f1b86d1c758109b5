package text.span2

import javax.inject.Provider
import androidx.core.util.Pools
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan
import kotlin.math.roundToInt
import java.util.LinkedList

/**
 * Shifts the baseline of its text inside the line drawn for it. drawBackground queues each line's
 * extent and updateDrawState takes them oldest first.
 */
class BaselineSpan(private val textSize: Int, alignment: Int, private val layoutSource: Provider<Layout>) : CharacterStyle(), LineBackgroundSpan {

	private val alignment: Int

	init {
		this.alignment = alignment
	}

	private var needsReset = false
	private val fontMetrics = Paint.FontMetricsInt()
	// Top and bottom of each drawn line relative to its baseline, queued for updateDrawState
	private val pendingLines: LinkedList<IntArray> = LinkedList<IntArray>()

	override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int,
    ) {
		// needsReset is set in updateDrawState, so the first drawBackground after a draw-state
		// update discards extents that were never used.
		if (needsReset) {
			pendingLines.clear()
		}
		needsReset = false
		if (text !is Spanned) {
			return
		}
		// Both checks are strict, so a line that only touches the span's start or end still
		// counts.
		if (start > text.getSpanEnd(this) || text.getSpanStart(this) > end) {
			return
		}
		val layout: Layout = layoutSource.get()
		// The last line has no spacing subtracted. Other lines lose the layout's spacingAdd,
		// rounded to whole pixels.
		val extraBottom: Int = if (lineNumber == layout.lineCount - 1) 0 else layout.spacingAdd.roundToInt()
		// A new two-element array is used when the pool returns none.
		val ints: IntArray = intArrayPool.acquire() ?: IntArray(2)
		ints[0] = top - baseline
		ints[1] = bottom - baseline - extraBottom
		pendingLines.add(ints)
	}

	override fun updateDrawState(paint: TextPaint) {
		needsReset = true
		if (pendingLines.isEmpty()) {
			return
		}
		val ints: IntArray = pendingLines.remove()
		val top: Int = ints[0]
		val bottom: Int = ints[1]
		// Both values are read into locals before the array goes back to intArrayPool.
		intArrayPool.release(ints)
		// A textSize of 0 or less keeps the paint's own size.
		if (textSize > 0) {
			paint.setTextSize(textSize.toFloat())
		}
		// The metrics are read after the size is set, so ascent and descent match the size used
		// for drawing.
		paint.getFontMetricsInt(fontMetrics)
		// 0 aligns the text to the line top, 1 to its center, 3 to its bottom (alignment holds the
		// enum as its ordinal + 1, as R8 stores an unboxed enum)
		when (alignment - 1) {
            0 -> {
                paint.baselineShift = top - fontMetrics.ascent + paint.baselineShift
            }

            1 -> {
                // Example: with top -20 and bottom 6, center is -7. With ascent -16 and descent 4,
                // height is -6, so the existing shift changes by -1.
                val center: Int = (bottom + top) / 2
                val height: Int = (fontMetrics.ascent + fontMetrics.descent) / 2
                paint.baselineShift = center - height + paint.baselineShift
            }

            3 -> {
                paint.baselineShift = bottom - fontMetrics.descent + paint.baselineShift
            }
        }
	}

	companion object {
		private val intArrayPool = Pools.SimplePool<IntArray>(16)
	}
}
