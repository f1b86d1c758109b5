/*
 * Suspends to get a location from the manager's provider, logs it, and asks the manager's app-open
 * loader to load an ad with that location; if the loader is null, nothing is requested.
 */
package app.ads.loader

import logging.LogUtil
import com.yandex.mobile.ads.common.AdRequestConfiguration

class AppOpenAdLocationLoader(
    private val manager: AppOpenAdManager
) {

    suspend fun loadLocation() {
        val location = manager.locationProvider.getLocation()
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "locationFromAppOpenAd: $location")

        val config = AdRequestConfiguration.Builder("YOUR_APP_OPEN_AD_UNIT_ID")
            .setLocation(location)
            .build()

        manager.appOpenAdLoader?.loadAd(config)
    }
}
