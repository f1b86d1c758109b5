/*
 * Serializable ad impression record with revenue amounts kept as strings; revenueUsd and adUnitId
 * are serialized as revenueUSD and ad_unit_id, and the network is nested.
 */
package telmelix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.pelvivia.app.telmelix.models.AdImpressionData")
data class AdImpressionData(
    val currency: String,
    @SerialName("revenueUSD") val revenueUsd: String,
    val precision: String,
    val revenue: String,
    val requestId: String,
    val blockId: String,
    val adType: String,
    @SerialName("ad_unit_id") val adUnitId: String,
    val network: AdNetwork
)
