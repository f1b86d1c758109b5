package app.ads.loader

import android.content.Context
import app.location.LocationProvider
import com.yandex.mobile.ads.banner.BannerAdView
import kotlinx.coroutines.CoroutineScope

/** What the banner pieces of app.ui.composables load their BannerAdView through. */
interface BannerLoader

/**
 * Loads sticky banners (Yandex Mobile Ads): BannerAdLambda launches load on scope for each
 * BannerAdView it builds, and BannerLocationLoader asks for an ad with the device's location.
 */
class YandexBannerLoader(
    val context: Context,
    val scope: CoroutineScope,
    val locationProvider: LocationProvider,
) : BannerLoader {
    suspend fun load(bannerAdView: BannerAdView) = BannerLocationLoader(this, bannerAdView).loadLocation()
}
