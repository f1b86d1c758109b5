package app.widget.compose

import android.content.Context
import androidx.work.WorkManager
import logging.LogUtil as Logger
import app.export.NotificationScheduler
import app.permissions.CleanupPolicy
import logging.LogUtil.logInfo
import habit.sound.WorkerTaskData

suspend fun WorkerTaskData.cleanup(
    policy: CleanupPolicy,
    context: Context,
    scheduler: NotificationScheduler,
    logger: Logger
){
    // Every event is logged, even when notification permission is missing.
    logInfo("ComposeApp", "WorkerTaskData: $this")
    /*
        * Only act if the user has granted notification permission.
        */
    if (policy.hasNotificationPermission(context)) {
        // Without notification permission nothing is scheduled or cancelled, and existing work
        // stays as it was.
        val habit = editedHabit
        /*
            * We need to check if the user has enabled notifications for this specific habit.
            */
        if (habit.needNotify) {
            /*
                * If the user has enabled notifications for this habit, we need to schedule a new notification.
                */
            scheduler.scheduleNotification(habit)
        } else {
            /*
                * We need to cancel any existing notifications for this habit.
                */
            val tag = habit.uniqueField
            // Every job with this tag is cancelled, not just one; tag!! throws
            // NullPointerException when uniqueField is null.
            WorkManager.getInstance(context).cancelAllWorkByTag(tag!!)
            /*
                * We also need to prune the work manager.
                */
            WorkManager.getInstance(context).pruneWork()
        }
    }
}
