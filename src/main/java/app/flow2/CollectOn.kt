package app.flow2

import kotlinx.coroutines.channels.ReceiveChannel

/** Hands each element of the channel to block, in order, until the channel is closed. */
suspend fun <T> ReceiveChannel<T>.collectOn(block: suspend (T) -> Unit) {
    for (item in this) block(item)
}
