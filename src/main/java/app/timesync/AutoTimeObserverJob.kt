/*
 * Reports through a producer channel whether automatic time and automatic time zone are enabled.
 * It registers one observer, run on the main looper, for both global settings and sends a starting
 * value. It then suspends in awaitClose until the channel closes, at which point the observer is
 * unregistered.
 */
package app.timesync

import android.content.ContentResolver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.time.TimeSyncConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AutoTimeObserverJob(
    private val host: TimeSyncConfig,
) {
    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        val resolver: ContentResolver = host.context.contentResolver
        val handler = Handler(Looper.getMainLooper())

        val autoTimeObserver = AutoTimeObserver(scope, resolver, handler)

        resolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.AUTO_TIME),
            false,
            autoTimeObserver,
        )
        resolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.AUTO_TIME_ZONE),
            false,
            autoTimeObserver,
        )

        // Each setting reads as 1 when it is not found, so the value sent is false only when
        // either setting holds something other than 1.
        val isManuallySynced =
            Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 1) == 1 &&
                Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1) == 1
        scope.trySend(isManuallySynced)

        scope.awaitClose { resolver.unregisterContentObserver(autoTimeObserver) }
    }
}
