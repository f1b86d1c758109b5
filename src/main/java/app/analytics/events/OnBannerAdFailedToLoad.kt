/*
 * Records a banner load failure with both its error text and the banner's id.
 */
package app.analytics.events

data class OnBannerAdFailedToLoad(val error: String, val bannerId: String) : NavigationEvent(
    "ef_on_banner_ad_failed_to_load"
)
