package metrica

import analytics.AnalyticsTracker
import analytics.AppDatabase
import android.content.Context
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Analytics through AppMetrica. Events tracked from any thread queue up and are reported in order
 * by collectEvents, which GPApp starts in this tracker's scope once AppMetrica is activated.
 */
class AppMetricaTrackingImpl(
    val context: Context,
    val scope: CoroutineScope,
) : AnalyticsTracker {
    private val events = Channel<AppDatabase>(Channel.UNLIMITED)

    override fun track(event: AppDatabase) {
        events.trySend(event)
    }

    suspend fun collectEvents() {
        for (event in events) {
            AppMetrica.reportEvent(event.name)
        }
    }
}
