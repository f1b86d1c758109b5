/*
 * Carries the revenue and ad-network details of one app-open ad impression, all as strings, and
 * passes a fixed event name to the OpenAdEvent constructor.
 */
package app.analytics.events

data class OnAppOpenAdImpression(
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
) : OpenAdEvent(
    "ef_on_app_open_ad_impression"
) {
    /**
     * Prints all eleven constructor properties in declaration order, one name=value pair each.
     */
    override fun toString(): String =
        "OnAppOpenAdImpression(currency=$currency, revenueUSD=$revenueUSD, precision=$precision, " +
            "revenue=$revenue, requestId=$requestId, blockId=$blockId, adType=$adType, adUnitId=$adUnitId, " +
            "networkName=$networkName, networkAdapter=$networkAdapter, networkAdUnitId=$networkAdUnitId)"
}
