/*
 * Logs the SDK's banner callbacks and forwards them to the tracker. Every event carries the ad
 * unit id given at construction, so one listener serves one banner. Leaving and returning to the
 * app do nothing, and a successful load is only logged.
 */
package app.ads

import analytics.AnalyticsTracker
import app.analytics.events.OnBannerAdClick
import app.analytics.events.OnBannerAdFailedToLoad
import app.analytics.events.OnBannerAdImpression
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.LogUtil
import telmelix.models.BannerAdImpressionData

/**
 * A sticky banner's events, reported under its ad unit id (the events' bannerId): a failed load,
 * a click and the impression with its revenue, parsed from the impression data like the app-open
 * ad's.
 */
class BannerEventListener(
    private val tracker: AnalyticsTracker,
    private val adUnitId: String,
) : BannerAdEventListener {

    override fun onAdLoaded() {
        LogUtil.logInfo("YandexBannerAdManager", "Banner loaded: $adUnitId")
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        LogUtil.logInfo("YandexBannerAdManager", "Banner failed to load: ${error.description}")
        tracker.track(OnBannerAdFailedToLoad(error.description, adUnitId))
    }

    override fun onAdClicked() {
        tracker.track(OnBannerAdClick(adUnitId))
    }

    override fun onLeftApplication() = Unit

    override fun onReturnedToApplication() = Unit

    override fun onImpression(impressionData: ImpressionData?) {
        // No impression data, or data without raw JSON, produces no event.
        val raw = impressionData?.rawData ?: return
        val impression = try {
            // Unknown keys in the SDK's JSON are skipped, so extra fields do not fail the parse;
            // data that still fails is logged and dropped without an event.
            Json { ignoreUnknownKeys = true }.decodeFromString(BannerAdImpressionData.serializer(), raw)
        } catch (e: SerializationException) {
            LogUtil.logError("YandexBannerAdManager", "Banner impression data not parsed: $e")
            return
        }
        // The network's name and adapter are flattened into the event alongside the revenue
        // figures.
        tracker.track(
            OnBannerAdImpression(
                currency = impression.currency,
                revenueUSD = impression.revenueUsd,
                precision = impression.precision,
                revenue = impression.revenue,
                networkName = impression.network.name,
                networkAdapter = impression.network.adapter,
                bannerId = adUnitId,
            )
        )
    }
}
