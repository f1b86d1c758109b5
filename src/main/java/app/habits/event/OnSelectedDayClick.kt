/*
 * A page event that carries the selected date as a string.
 */
package app.habits.event

data class OnSelectedDayClick(val selectedDate: String) : PageEvent
