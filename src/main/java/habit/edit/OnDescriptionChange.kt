/*
 * Screen event carrying the replacement description string.
 */
package habit.edit

data class OnDescriptionChange(val description: String): ScreenEvent
