package app.time

import android.content.Context
import app.timesync.AutoTimeObserverJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device sets its date, time and time zone automatically, as it changes. */
class TimeSyncConfig(val context: Context) {
    val autoTimeEnabled: Flow<Boolean> = callbackFlow<Boolean> {
        AutoTimeObserverJob(this@TimeSyncConfig)(this)
    }.distinctUntilChanged()
}
