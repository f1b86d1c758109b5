package dataimport

import app.importer.events.ImportEvent

/** The import of the chosen backup file failed. */
data object ImportDataEventError : ImportEvent()
