/*
 * Records a banner click, keyed by the banner's id, as a NavigationEvent.
 */
package app.analytics.events

data class OnBannerAdClick(val bannerId: String) : NavigationEvent(
    "ef_on_banner_ad_click"
)
