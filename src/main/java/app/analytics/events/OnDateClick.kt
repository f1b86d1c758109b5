/*
 * Records a clicked calendar date, passed as a string, as a ProgressEvent.
 */
package app.analytics.events

data class OnDateClick(val date: String) : ProgressEvent(
    "ef_calendar_on_date_click"
)
