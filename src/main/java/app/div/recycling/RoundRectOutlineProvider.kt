/*
 * Gives views a rounded-rectangle outline over their full bounds, with the radius capped so it
 * fits.
 */
package app.div.recycling

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.min

class RoundRectOutlineProvider : ViewOutlineProvider() {

    /**
     * The default of 0 gives square corners.
     */
    @JvmField
    var cornerRadius: Float = 0f

    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height
        val radius: Float = cornerRadius

        val w: Float = view.width.toFloat()
        val h: Float = view.height.toFloat()
        // The radius is capped at half the shorter side, so a 100 by 40 view with radius 30 gets
        // 20, and a view with zero or negative width or height gets 0.
        val limit: Float =
            if (!(h <= 0) && !(w <= 0)) {
                val maxRadius: Float = min(h, w) / 2
                if (radius > maxRadius) {
                    // Radius is larger than half of the shorter side and gets capped below.
                }
                min(radius, maxRadius)
            } else {
                0f
            }

        outline.setRoundRect(
            0,
            0,
            width,
            height,
            limit
        )
    }
}
