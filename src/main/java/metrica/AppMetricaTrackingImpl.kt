package metrica

import analytics.AnalyticsTracker
import analytics.AppDatabase
import android.content.Context
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Analytics through AppMetrica by event name only. Events tracked from any thread queue up and are
 * reported in order by collectEvents. The app's tracker is analytics.location.AnalyticsEventReporter,
 * the same role with each event's parameters (the class GPApp and the logs call
 * AppMetricaTrackingImpl).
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
