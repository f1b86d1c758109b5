/*
 * The network status is a cold flow: each collector starts its own producer, a
 * NetworkStatusCollector built from this observer and the flow's channel.
 */
package app.network.monitor

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/** Whether the device has a working internet connection, as it changes. */
class NetworkObserver(
    val context: Context,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The producer runs on the dispatcher. Conflate keeps only the newest flag for a slow
     * collector, and distinctUntilChanged drops repeated values.
     */
    val isOnline: Flow<Boolean> = callbackFlow<Boolean> {
        NetworkStatusCollector(this@NetworkObserver, this)
    }.flowOn(dispatcher).conflate().distinctUntilChanged()
}
