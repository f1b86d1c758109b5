package app.reminder

import android.content.Context
import androidx.work.WorkManager

/** Cancels a habit's daily reminder: the unique work app.export.NotificationScheduler enqueued under [tag]. */
class ReminderScheduler {
    fun cancelReminder(context: Context, tag: String) {
        WorkManager.getInstance(context).cancelUniqueWork(tag)
    }
}
