/*
 * Records an app-open ad show failure and its error text under a fixed event name.
 */
package app.analytics.events

data class OnAppOpenAdFailedToShow(val error: String) : OpenAdEvent(
    "ef_on_app_open_ad_failed_to_show"
)
