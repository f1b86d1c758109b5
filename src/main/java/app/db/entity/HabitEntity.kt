/*
 * One habit row: name, completion, image path, colours stored as Long values, notification flag,
 * category and push time.
 */
package app.db.entity

data class HabitEntity(
    val id: Long,
    val name: String,
    val description: String?,
    val isCompleted: Boolean,
    val imgPath: String?,
    val imgColor: Long,
    val backgroundColor: Long,
    val textColor: Long,
    val needNotify: Boolean,
    val category: Long,
    val pushTime: String // Поле для времени уведомления
)
