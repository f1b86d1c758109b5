/*
 * Import event carrying the chosen file's Uri, which may be null.
 */
package app.importer.events

import android.net.Uri

data class OnChooseFileButtonClicked(val uri: Uri?) : ImportEvent()
