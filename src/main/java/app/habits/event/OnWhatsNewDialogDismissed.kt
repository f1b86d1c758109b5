/*
 * A page event carrying a code version string, which may be null.
 */
package app.habits.event

data class OnWhatsNewDialogDismissed(
    val actualCodeVersion: String?
) : PageEvent
