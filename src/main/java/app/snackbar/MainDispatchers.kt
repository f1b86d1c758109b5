package app.snackbar

import kotlinx.coroutines.channels.Channel

/**
 * The app's snackbar messages: the data tasks (export, reset, import) post them here and the
 * screen on show receives them.
 */
object MainDispatchers {
    val snackBarFlow = Channel<SnackBarData>(Channel.BUFFERED)
}
