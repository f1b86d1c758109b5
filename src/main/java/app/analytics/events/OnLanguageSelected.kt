/*
 * Records the chosen language as an AppEvent under its own fixed event name.
 */
package app.analytics.events

data class OnLanguageSelected(val language: String) : AppEvent(
    "ef_choose_language_on_language_selected"
)
