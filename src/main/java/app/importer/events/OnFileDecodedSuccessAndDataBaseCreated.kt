/*
 * Import event carrying a non-null Uri, unlike the file-choice event.
 */
package app.importer.events

import android.net.Uri

data class OnFileDecodedSuccessAndDataBaseCreated(val uri: Uri) : ImportEvent()
