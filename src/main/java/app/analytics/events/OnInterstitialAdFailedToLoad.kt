/*
 * Records an interstitial ad load failure and its error text under a fixed name.
 */
package app.analytics.events

data class OnInterstitialAdFailedToLoad(val error: String) : InterstitialAdEvent(
    "ef_on_interstitial_ad_failed_to_load"
)
