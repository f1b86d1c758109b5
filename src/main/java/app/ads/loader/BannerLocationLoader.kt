/*
 * Suspends to get a location from the YandexBannerLoader's provider, logs it, then builds an ad
 * request carrying that location and loads it into the given banner view.
 */
package app.ads.loader

import logging.LogUtil
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

class BannerLocationLoader(
    private val loader: YandexBannerLoader,
    private val bannerView: BannerAdView
) {

    suspend fun loadLocation() {
        val location = loader.locationProvider.getLocation()
        LogUtil.logInfo("YandexBannerAdManager", "locationFromBanner: $location")

        val adRequest = AdRequest.Builder()
            .setLocation(location)
            .build()

        bannerView.loadAd(adRequest)
    }
}
