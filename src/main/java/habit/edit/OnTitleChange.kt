/*
 * Screen event carrying the new title string.
 */
package habit.edit

data class OnTitleChange(val newTitle: String): ScreenEvent
