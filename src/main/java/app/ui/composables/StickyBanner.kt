package app.ui.composables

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.loader.YandexBannerLoader
import app.compose.AdBannerCallback
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import org.koin.compose.koinInject

private const val BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"

/**
 * The sticky banner (Yandex Mobile Ads) of the choose-habits screen, from the tree's pieces:
 * BannerSizeCallback sizes it to the width it gets (BannerAdSize.stickySize), BannerAdLambda
 * builds the BannerAdView, which loads through YandexBannerLoader and reports its events through
 * BannerEventListener, and AdBannerCallback kind 1 keeps the built view in its place. The days
 * page's bottom banner (app.ui.banner.BottomBanner) is the same banner for its own ad unit.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StickyBanner(modifier: Modifier = Modifier, adUnitId: String = BANNER_AD_UNIT_ID) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val loader = koinInject<YandexBannerLoader>()
    val tracker = koinInject<AnalyticsTracker>()
    val adSize = remember { mutableStateOf<BannerAdSize?>(null) }
    val bannerView = remember { mutableStateOf<BannerAdView?>(null) }
    Box(modifier.fillMaxWidth().onGloballyPositioned(BannerSizeCallback(context, loader, density, adSize) {})) {
        adSize.value?.let { size ->
            key(size) {
                val keepInPlace = remember { AdBannerCallback(bannerView as MutableState<Any?>, 1) }
                AndroidView(
                    factory = BannerAdLambda(loader, size, adUnitId, tracker, bannerView),
                    modifier = Modifier.fillMaxWidth(),
                    update = { keepInPlace(it) },
                )
            }
        }
    }
}
