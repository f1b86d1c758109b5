package app.timesync

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import kotlinx.coroutines.channels.ProducerScope

/** Sends whether automatic time and time zone are both on each time either setting changes. */
class AutoTimeObserver(
    private val scope: ProducerScope<Boolean>,
    private val resolver: ContentResolver,
    handler: Handler,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        scope.trySend(
            Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 1) == 1 &&
                Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1) == 1,
        )
    }
}
