package app.importer.events

/** An event of the data import (restore from a backup file). */
abstract class ImportEvent
