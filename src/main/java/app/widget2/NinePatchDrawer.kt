/*
 * Rebuilds a nine-patch on every draw from the current insets and bitmap. The insets are copied
 * into the drawable first, and the stretch divisions are then read back from the drawable. A
 * missing bitmap clears the drawable's patch.
 */
package app.widget2

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import cache.DrawScope
import drawables.BaseDivDrawable
import host.ActivityHost
import ninepatch.InsetsDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

class NinePatchDrawer(context: ActivityHost, val ninePatchDrawable: InsetsDrawable, val ninePatch: NinePatch2) : BaseDivDrawable(context) {
    override fun draw(dvDrawDrawingState: DrawScope) {
        // Each inset is copied into the drawable, with an invalidation after each one.
        val insets: Rect = this.ninePatch.insets
        val drawable = this.ninePatchDrawable
        drawable.bottom = insets.bottom
        drawable.invalidateSelf()
        drawable.left = insets.left
        drawable.invalidateSelf()
        drawable.right = insets.right
        drawable.invalidateSelf()
        drawable.top = insets.top
        drawable.invalidateSelf()
        // With no bitmap, the patch becomes null, so nothing is stretched.
        val bitmap: Bitmap? = dvDrawDrawingState.bitmap
        val patch: NinePatch?
        if (bitmap != null) {
            val width = bitmap.width
            val height = bitmap.height
            val bottom = drawable.bottom
            val left = drawable.left
            val right = drawable.right
            val top = drawable.top
            // The far divisions are measured from the bitmap's edges. For example, a 100 by 50
            // bitmap with insets of left 10, right 20, top 5 and bottom 5 gives x divisions 10 and
            // 80 and y divisions 5 and 45.
            val i = height - bottom
            val i2 = width - right
            // Nine-patch chunk: two x-divs, two y-divs and nine colours, stretching the area between the insets
            val byteBufferOrder = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder())
            // Four single bytes, eleven ints and nine more ints fill exactly 4 + 44 + 36 = 84
            // bytes, the buffer's size.
            byteBufferOrder.put(1.toByte())
            byteBufferOrder.put(2.toByte())
            byteBufferOrder.put(2.toByte())
            byteBufferOrder.put(9.toByte())
            byteBufferOrder.putInt(0)
            byteBufferOrder.putInt(0)
            byteBufferOrder.putInt(0)
            byteBufferOrder.putInt(0)
            byteBufferOrder.putInt(0)
            byteBufferOrder.putInt(0)
            byteBufferOrder.putInt(0)
            byteBufferOrder.putInt(left)
            byteBufferOrder.putInt(i2)
            byteBufferOrder.putInt(top)
            byteBufferOrder.putInt(i)
            for (colorIndex in 0 until 9) {
                byteBufferOrder.putInt(1)
            }
            val array: ByteArray = byteBufferOrder.array()
            patch = NinePatch(bitmap, array)
        } else {
            patch = null
        }
        // The patch is assigned last and followed by one final invalidation, so the drawable
        // redraws with the new patch.
        drawable.patch = patch
        drawable.invalidateSelf()
    }
}
