/*
 * Holds a day whose habits are kept as one string with no default, so every instance and every
 * encoded form must supply it.
 */
package app.domain.models

import kotlinx.serialization.Serializable

@Serializable(with = DayModelNewBackupSerializer::class)
data class DayModelNewBackup(
    val id: Long = -1,
    val date: String = "",
    val progress: Double = 0.0,
    val dailyHabits: String,
    val isEditable: Boolean = true
)
