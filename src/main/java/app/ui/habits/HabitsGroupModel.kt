/*
 * Holds a habit group's title, optional resource id and category number.
 */
package app.ui.habits

data class HabitsGroupModel(
    val title: String,
    val res: Int?,
    val category: Long,
)
