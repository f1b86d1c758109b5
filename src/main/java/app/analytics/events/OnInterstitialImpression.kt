/*
 * Carries the same eleven impression fields as OnAppOpenAdImpression, but for an interstitial ad;
 * with no override, its toString is the one Kotlin generates for data classes.
 */
package app.analytics.events

data class OnInterstitialImpression(
    val currency: String,
    val revenueUSD: String,
    val precision: String,
    val revenue: String,
    val requestId: String,
    val blockId: String,
    val adType: String,
    val adUnitId: String,
    val networkName: String,
    val networkAdapter: String,
    val networkAdUnitId: String
) : InterstitialAdEvent(
    "ef_on_interstitial_ad_impression"
)
