/*
 * A page event that carries a single date string.
 */
package app.habits.event

data class DenyToEdit(val date: String) : PageEvent
