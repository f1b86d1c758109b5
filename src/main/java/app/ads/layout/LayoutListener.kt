/*
 * Runs a global-layout callback chosen by kind. Kinds 0 and 1 hand off to the target's own
 * handler. Any other kind hides a shown HabitPageState whose view is not visible.
 */
package app.ads.layout

import android.view.ViewTreeObserver
import app.habit.HabitPageState
import com.monetization.ads.nativeads.CustomizableMediaView

class LayoutListener(@JvmField val kind: Int, @JvmField val target: Any?) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (this.kind) {
            0 -> CustomizableMediaView.b(target as CustomizableMediaView)
            1 -> (target as K0.x_2).I()
            else -> {
                val c = target as HabitPageState
                // A visibility of 0 is View.VISIBLE.
                if (c.shown && c.view.visibility != 0) {
                    c.hide()
                }
            }
        }
    }
}
