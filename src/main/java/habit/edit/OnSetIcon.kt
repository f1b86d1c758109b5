/*
 * Screen event carrying the icon to set; the icon may be null.
 */
package habit.edit

data class OnSetIcon(val icon: String?): ScreenEvent
