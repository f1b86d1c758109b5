/*
 * Carries the revenue and ad-network details of one banner impression, all as strings, under a
 * fixed NavigationEvent name.
 */
package app.analytics.events

data class OnBannerAdImpression(
    val currency: String,
    val revenueUSD: String,
    val precision: String,
    val revenue: String,
    val networkName: String,
    val networkAdapter: String,
    val bannerId: String
) : NavigationEvent(
    "ef_on_banner_ad_impression"
) {
    /**
     * Prints all seven constructor properties in declaration order.
     */
    override fun toString(): String =
        "OnBannerAdImpression(currency=$currency, revenueUSD=$revenueUSD, precision=$precision, " +
            "revenue=$revenue, networkName=$networkName, networkAdapter=$networkAdapter, bannerId=$bannerId)"
}
