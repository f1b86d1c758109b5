/*
 * Receives the load and display callbacks for app-open ads and reports each one to the manager as
 * an analytics event. When an ad loads, it is stored in the manager and gets its own new listener
 * for display events. Dismissal detaches that listener, clears the stored ad and starts a new
 * load. A failed show clears the ad but does not reload. Impression data arrives as raw JSON,
 * which is decoded before the event is sent.
 */
package app.ads.loader

import app.analytics.events.OnAppOpenAdClick
import app.analytics.events.OnAppOpenAdDismiss
import app.analytics.events.OnAppOpenAdFailedToLoad
import app.analytics.events.OnAppOpenAdFailedToShow
import app.analytics.events.OnAppOpenAdImpression
import app.analytics.events.OnAppOpenAdShow
import logging.LogUtil
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import telmelix.models.AdImpressionData

class AppOpenAdListener(
    private val manager: AppOpenAdManager
) : AppOpenAdEventListener, AppOpenAdLoadListener {

    override fun onAdClicked() {
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "Нажато на рекламу")
        manager.sendEvent(OnAppOpenAdClick.INSTANCE)
    }

    override fun onAdDismissed() {
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "Реклама закрыта")
        manager.sendEvent(OnAppOpenAdDismiss.INSTANCE)
        // The listener is detached before the reference is dropped, so the discarded ad no longer
        // reports to this manager; the load that follows delivers its result to onAdLoaded.
        manager.appOpenAd?.setAdEventListener(null)
        manager.appOpenAd = null
        manager.loadAd()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "Ошибка загрузки: ${error.description}")
        manager.sendEvent(OnAppOpenAdFailedToLoad(error.description))
    }

    override fun onAdFailedToShow(adError: AdError) {
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "Ошибка показа: ${adError.description}")
        manager.sendEvent(OnAppOpenAdFailedToShow(adError.description))
        // Unlike dismissal, a failed show does not call loadAd, so no ad is held until some other
        // code starts a load.
        manager.appOpenAd?.setAdEventListener(null)
        manager.appOpenAd = null
    }

    override fun onAdImpression(data: ImpressionData?) {
        val raw = data?.rawData
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "onAdImpression: ${raw ?: "нет данных"}")

        // Ignoring unknown keys lets extra fields in the payload through without failing the
        // decode. A SerializationException is logged and turns into null instead of being thrown
        // out of the callback.
        val json = Json { ignoreUnknownKeys = true }
        val ad = raw?.let {
            try {
                json.decodeFromString(AdImpressionData.serializer(), it)
            } catch (e: SerializationException) {
                LogUtil.logError("AppOpenAdManagerImplAnd", "❗ Ошибка парсинга AdImpressionData: $e")
                null
            }
        }

        // Missing raw data and a failed decode both end up here as null, and in either case no
        // impression event is sent.
        ad?.let {
            manager.sendEvent(
                OnAppOpenAdImpression(
                    currency = it.currency,
                    revenueUSD = it.revenueUsd,
                    precision = it.precision,
                    revenue = it.revenue,
                    requestId = it.requestId,
                    blockId = it.blockId,
                    adType = it.adType,
                    adUnitId = it.adUnitId,
                    networkName = it.network.name,
                    networkAdapter = it.network.adapter,
                    networkAdUnitId = it.network.adUnitId
                )
            )
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        manager.appOpenAd = appOpenAd
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "AppOpenAd Реклама загружена")
        // Each loaded ad gets its own listener bound to the same manager, and that listener
        // receives the ad's show, click, impression and dismiss callbacks.
        appOpenAd.setAdEventListener(AppOpenAdListener(manager))
    }

    override fun onAdShown() {
        LogUtil.logInfo("AppOpenAdManagerImplAnd", "Реклама показана")
        manager.sendEvent(OnAppOpenAdShow.INSTANCE)
    }
}
