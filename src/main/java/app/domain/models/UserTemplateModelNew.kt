package app.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains user information
 *
 * @param id - id
 * @param habits - list of habits
 */
@Serializable
@SerialName("io.pelvivia.app.domain.models.UserTemplateModelNew")
data class UserTemplateModelNew(
    val id: Long = 0,
    val habits: HabitModelObject = HabitModelObject(emptyList()),
)
