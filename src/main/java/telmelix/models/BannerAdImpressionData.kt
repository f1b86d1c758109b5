package telmelix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A banner impression's revenue, from the impression data's JSON, read and written by
 * BannerAdImpressionDataSerializer.
 */
@Serializable(with = BannerAdImpressionDataSerializer::class)
@SerialName("io.pelvivia.app.telmelix.models.BannerAdImpressionData")
data class BannerAdImpressionData(
    val currency: String,
    @SerialName("revenueUSD") val revenueUsd: String,
    val precision: String,
    val revenue: String,
    val network: BannerAdNetwork,
)

@Serializable
@SerialName("io.pelvivia.app.telmelix.models.BannerAdImpressionData.BannerAdNetwork")
data class BannerAdNetwork(
    val name: String,
    val adapter: String,
)
