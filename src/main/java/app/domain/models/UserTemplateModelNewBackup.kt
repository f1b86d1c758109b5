/*
 * Serializable record pairing an id with habits stored as one string, both defaulted.
 */
package app.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.pelvivia.app.domain.models.UserTemplateModelNewBackup")
data class UserTemplateModelNewBackup(
    val id: Long = 0,
    val habits: String = "",
)
