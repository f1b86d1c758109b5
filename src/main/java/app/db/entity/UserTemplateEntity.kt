package app.db.entity

/**
 * A row of UserTemplateEntityNew: habits is the template's HabitModelObject as JSON, or null.
 */
data class UserTemplateEntity(
    val id: Long,
    val habits: String?
)
