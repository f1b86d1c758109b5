/*
 * Records which habit category was clicked, as a HabitsEvent with a fixed name.
 */
package app.analytics.events

data class OnCategoryClick(val category: String) : HabitsEvent(
    "ef_habits_on_category_click"
)
