/*
 * Serializable ad network details for an impression, with adUnitId serialized under the name
 * ad_unit_id.
 */
package telmelix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.pelvivia.app.telmelix.models.AdImpressionData.AdNetwork")
data class AdNetwork(
    val name: String,
    val adapter: String,
    @SerialName("ad_unit_id") val adUnitId: String
)
