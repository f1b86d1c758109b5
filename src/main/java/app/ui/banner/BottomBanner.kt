package app.ui.banner

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.loader.YandexBannerLoader
import app.compose.AdBannerCallback
import app.ui.composables.BannerAdLambda
import app.ui.composables.BannerSizeCallback
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import kotlin.math.roundToInt
import org.koin.compose.koinInject

/**
 * The bottom banner ad (Yandex Mobile Ads) of the days page (app.habit.ui2.HabitDaysScaffoldContent)
 * for the ad unit [text], loaded and reported as the choose-habits screen's sticky banner is
 * (app.ui.composables.StickyBanner): BannerSizeCallback sizes it to the width it gets,
 * BannerAdLambda builds the BannerAdView, which loads through YandexBannerLoader and reports its
 * events, and AdBannerCallback kind 1 keeps the built view in place. It reports its height in
 * whole dp to [onHeightChanged], which pads the habits above it (BottomPaddingUpdater); a failed
 * load leaves it empty.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BottomBanner(text: String, modifier: Modifier, onHeightChanged: (Int) -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val loader = koinInject<YandexBannerLoader>()
    val tracker = koinInject<AnalyticsTracker>()
    val adSize = remember { mutableStateOf<BannerAdSize?>(null) }
    val bannerView = remember { mutableStateOf<BannerAdView?>(null) }
    Box(
        modifier.fillMaxWidth()
            .onGloballyPositioned(BannerSizeCallback(context, loader, density, adSize) {})
            .onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }.value.roundToInt()) }
    ) {
        adSize.value?.let { size ->
            key(size) {
                val keepInPlace = remember { AdBannerCallback(bannerView as MutableState<Any?>, 1) }
                AndroidView(
                    factory = BannerAdLambda(loader, size, text, tracker, bannerView),
                    modifier = Modifier.fillMaxWidth(),
                    update = { keepInPlace(it) },
                )
            }
        }
    }
}
