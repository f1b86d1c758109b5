package app.ads.loader

import analytics.AnalyticsTracker
import analytics.AppDatabase as AnalyticsEvent
import android.content.Context
import app.location.LocationProvider
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The interstitial ad (Yandex Mobile Ads). loadAd asks for one through InterstitialLocationLoader,
 * with the device's location; InterstitialAdListener keeps the loaded ad here, reports its events
 * through sendEvent and asks for the next one once it is dismissed.
 */
class InterstitialAdManager(
    context: Context,
    private val scope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    val locationProvider: LocationProvider,
) {
    val interstitialAdLoader: InterstitialAdLoader? =
        InterstitialAdLoader(context).apply { setAdLoadListener(InterstitialAdListener(this@InterstitialAdManager)) }

    /** Set by InterstitialAdListener once an ad is loaded, cleared once it is dismissed or fails to show. */
    var interstitialAd: InterstitialAd? = null

    fun sendEvent(event: AnalyticsEvent) = analytics.track(event)

    fun loadAd() {
        scope.launch { InterstitialLocationLoader(this@InterstitialAdManager).loadLocation() }
    }
}
