/*
 * Holds one habit's data, encoded through HabitModelSerializer; omitted fields take defaults, and
 * each instance built without a uniqueField gets a new random UUID string.
 */
package app.domain.models

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable(with = HabitModelSerializer::class)
data class HabitModel(
    val id: Long? = null,
    val name: String = "",
    val description: String = "",
    val isDeleted: Boolean = false,
    val imgPath: String? = null,
    val isCompleted: Boolean = false,
    val imgColor: Long = 0xFFCC9B07,
    val backgroundColor: Long = 0,
    val textColor: Long = 0xFFDCF5FB,
    val needNotify: Boolean = false,
    val category: Long = 0,
    val uniqueField: String = UUID.randomUUID().toString(),
    val pushTime: String = "08:00"
)
