package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.yandex.mobile.ads.banner.BannerAdView

/**
 * One function object serves three roles chosen by id. The runtime type of view must match the id,
 * or the cast throws ClassCastException.
 */
class AdBannerCallback(
    private val state: MutableState<Any?>,
    private val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(view: Any?): Any? {
        when (id) {
            // Sets the flag once the observed value turns false
            0 -> {
                val loaded = view as Boolean
                if (!loaded) state.value = true
            }

            // Puts the stored banner into the container view
            1 -> {
                val container = view as BannerAdView
                val banner = state.value as BannerAdView?
                if (banner != null && container != banner) {
                    // Old children are cleared first, so the container holds only the stored
                    // banner. Nothing changes when no banner is stored.
                    container.removeAllViews()
                    container.addView(banner)
                }
            }

            // Offset block: moves down by 3 px while the flag is set
            else -> {
                view as Density
                return IntOffset(0, if (state.value as Boolean) 3 else 0)
            }
        }
        return Unit
    }
}
