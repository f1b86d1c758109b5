/*
 * Acts as a value-style background built from an image Uri and insets. Equality and hashing both
 * use the two fields, so instances with equal URL and insets are interchangeable as map keys.
 */
package app.widget2

import android.graphics.Rect
import android.net.Uri

internal class NinePatch2(
    val imageUrl: Uri,
    val insets: Rect,
) : Background() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NinePatch2) return false
        if (this.imageUrl != other.imageUrl) return false
        if (insets != other.insets) return false
        return true
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        // The 31 multiplier combines the hashes so that both fields affect the result.
        result = 31 * result + insets.hashCode()
        return result
    }

    override fun toString(): String {
        return "NinePatch(imageUrl=$imageUrl, insets=$insets)"
    }
}
