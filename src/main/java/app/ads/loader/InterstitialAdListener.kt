/*
 * Receives the load and display callbacks for interstitial ads and forwards each one to the owning
 * manager as an analytics event. onAdLoaded stores the ad in the owner and gives it a new listener
 * for display events. Dismissal detaches that listener, clears the ad and requests a new one
 * through loadAd. A failed show clears the ad without reloading. Impression callbacks decode the
 * raw JSON payload into AdImpressionData before reporting it.
 */
package app.ads.loader

import app.analytics.events.OnInterstitialAdClick
import app.analytics.events.OnInterstitialAdFailedToLoad
import app.analytics.events.OnInterstitialAdFailedToShow
import app.analytics.events.OnInterstitialAdShow
import app.analytics.events.OnInterstitialDismiss
import app.analytics.events.OnInterstitialImpression
import logging.LogUtil
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import telmelix.models.AdImpressionData

class InterstitialAdListener(
    private val owner: InterstitialAdManager
) : InterstitialAdEventListener, InterstitialAdLoadListener {

    override fun onAdClicked() {
        LogUtil.logInfo("YandexLoader", "Нажато на рекламу")
        owner.sendEvent(OnInterstitialAdClick.INSTANCE)
    }

    override fun onAdDismissed() {
        LogUtil.logInfo("YandexLoader", "Реклама закрыта")
        owner.sendEvent(OnInterstitialDismiss.INSTANCE)
        // The listener is cleared before the reference is dropped, so the old ad stops calling
        // back; the reload then reaches onAdLoaded, which stores the replacement.
        owner.interstitialAd?.setAdEventListener(null)
        owner.interstitialAd = null
        owner.loadAd()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        LogUtil.logInfo("YandexLoader", "Ошибка загрузки: ${error.description}")
        owner.sendEvent(OnInterstitialAdFailedToLoad(error.description))
    }

    override fun onAdFailedToShow(adError: AdError) {
        LogUtil.logInfo("YandexLoader", "Ошибка показа: ${adError.description}")
        owner.sendEvent(OnInterstitialAdFailedToShow(adError.description))
        // No loadAd call here, so after a show failure the owner holds no ad until something else
        // triggers a load.
        owner.interstitialAd?.setAdEventListener(null)
        owner.interstitialAd = null
    }

    override fun onAdImpression(data: ImpressionData?) {
        val rawData = data?.rawData
        LogUtil.logInfo("YandexLoader", "onAdImpression: ${rawData ?: "нет данных"}")

        // Unknown keys are ignored so extra payload fields don't break decoding. The try covers
        // the whole let, so a SerializationException gives null, the same as absent raw data.
        val json = Json { ignoreUnknownKeys = true }
        val impression = try {
            rawData?.let {
                json.decodeFromString(AdImpressionData.serializer(), it)
            }
        } catch (e: SerializationException) {
            LogUtil.logError("YandexLoader", "❗ Ошибка парсинга AdImpressionData: $e")
            null
        }

        // The event is sent only when decoding produced a value. The network sub-object supplies
        // the last three fields: name, adapter and ad unit id.
        impression?.let { adImpression ->
            val network = adImpression.network
            owner.sendEvent(
                OnInterstitialImpression(
                    currency = adImpression.currency,
                    revenueUSD = adImpression.revenueUsd,
                    precision = adImpression.precision,
                    revenue = adImpression.revenue,
                    requestId = adImpression.requestId,
                    blockId = adImpression.blockId,
                    adType = adImpression.adType,
                    adUnitId = adImpression.adUnitId,
                    networkName = network.name,
                    networkAdapter = network.adapter,
                    networkAdUnitId = network.adUnitId
                )
            )
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        owner.interstitialAd = interstitialAd
        LogUtil.logInfo("YandexLoader", "Реклама загружена")
        // A separate listener is attached to each loaded ad, bound to the same owner, so its show,
        // click, impression and dismiss callbacks update that owner.
        interstitialAd.setAdEventListener(InterstitialAdListener(owner))
    }

    override fun onAdShown() {
        LogUtil.logInfo("YandexLoader", "Реклама показана")
        owner.sendEvent(OnInterstitialAdShow.INSTANCE)
    }
}
