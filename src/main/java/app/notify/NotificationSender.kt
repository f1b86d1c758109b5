package app.notify

import logging.LogUtil

/**
 * Starts a notification request at a time of day. The tree holds no notification time among the
 * settings and no line that calls its only caller (HabitListViewModel.sendNotifications), so the
 * request is only logged; the habits' own reminders are app.export.NotificationScheduler's.
 */
object NotificationSender {
    fun start(request: NotificationRequest, time: String?) {
        LogUtil.logInfo("NotificationSender", "start $request at $time")
    }
}
