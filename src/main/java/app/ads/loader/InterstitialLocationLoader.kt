/*
 * Suspends to get a location from the owner's provider, logs it, and passes an interstitial
 * request configuration carrying that location to the owner's loader; a null loader means no
 * request.
 */
package app.ads.loader

import logging.LogUtil
import com.yandex.mobile.ads.common.AdRequestConfiguration

class InterstitialLocationLoader(
    private val owner: InterstitialAdManager
) {
    suspend fun loadLocation() {
        val location = owner.locationProvider.getLocation()
        LogUtil.logInfo("YandexLoader", "locationFromInterstitial: $location")

        val adRequestConfig = AdRequestConfiguration.Builder("YOUR_INTERSTITIAL_AD_UNIT_ID")
            .setLocation(location)
            .build()

        owner.interstitialAdLoader?.loadAd(adRequestConfig)
    }
}
