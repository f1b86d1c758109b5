/*
 * A page event that carries an Android Context to whatever handles it.
 */
package app.habits.event

import android.content.Context

data class OnPositiveDeleteDialogButtonClicked(val context: Context) : PageEvent
