package app.more

/** An event of the More screen, sent to its view model's eventChannel. */
abstract class ExportResult

/** The export has ended (StateEventHandler sends it when an export fails). */
data object ExportSuccess : ExportResult()

/** The task behind a dialog of the More screen has ended: the dialog closes. */
data object CloseDialog : ExportResult()
