package notifications

import android.app.NotificationManager
import android.content.Context

/** Holds what posting the app's notifications needs: its context and the system NotificationManager. */
class CacheManager(
    val context: Context,
    val notificationManager: NotificationManager,
)
