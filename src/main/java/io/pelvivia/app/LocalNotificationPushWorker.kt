/*
 * WorkManager worker that shows one local notification built from its input data: a title, a
 * large-icon name, a tag and an ARGB colour, each with a fallback when missing. Tapping the
 * notification opens GPActivity through an immutable PendingIntent. The large icon is looked up in
 * IconCatalog by name, tinted if a colour was given and drawn into a bitmap. The notification is
 * posted through the injected CacheManager's notificationManager under the given tag and a fixed
 * id, so a later run with the same tag replaces the earlier notification.
 */
package io.pelvivia.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result
import app.icons.IconCatalog
import io.pelvivia.app.solvemex.GPActivity
import logging.LogUtil
import notifications.CacheManager

class LocalNotificationPushWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val notificationService: CacheManager
) : CoroutineWorker(appContext, workerParams) {
    private val context: Context = appContext

    override suspend fun doWork(): Result {
        val title = inputData.getString(PARAM_TITLE) ?: context.getString(R.string.default_title)
        val largeIconName = inputData.getString(PARAM_LARGE_ICON_ID) ?: "check"
        val notificationTag: String = inputData.getString(PARAM_NOTIFICATION_TAG) ?: "defaultTag"
        // The default is Color.Unspecified's packed value, which acts as a "no colour" marker and
        // is checked before tinting.
        val largeIconColor: Long = inputData.getLong(PARAM_LARGE_ICON_COLOR, Color.Unspecified.value.toLong())

        val serviceContext = notificationService.context
        val intent = Intent(serviceContext, GPActivity::class.java)
        // These flags bring a GPActivity that is already running to the front, so a tap does not
        // start another copy on top.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Request code 0 with FLAG_UPDATE_CURRENT makes every run share and update a single
        // PendingIntent; Android 12 and later require the mutability flag to be stated explicitly.
        val pendingIntent = PendingIntent.getActivity(
            serviceContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        LogUtil.logInfo("NotificationService", "icon:=> " + IconCatalog.findIconResource(largeIconName))
        // This channel id must match the channel created in GPApp.onCreate, because Android 8 and
        // later do not show a notification posted to a channel that does not exist.
        val builder = NotificationCompat.Builder(
            serviceContext,
            serviceContext.getString(R.string.habit_notification_channel_id)
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(serviceContext.getString(R.string.notification_body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // Tinted large icon, rendered into a bitmap
        val drawable: Drawable? = serviceContext.getDrawable(IconCatalog.findIconResource(largeIconName))
        // With no drawable the large icon is set to null, so the notification is shown without
        // one.
        val bitmap: Bitmap? = if (drawable == null) {
            null
        } else {
            // The tint must be set before drawing, or the bitmap keeps the drawable's own colors.
            // The stored colour is ARGB; with none given the icon keeps its own colours.
            if (largeIconColor != Color.Unspecified.value.toLong()) drawable.setTint(Color(largeIconColor).toArgb())
            val iconBitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(iconBitmap)
            // The bounds fill the whole bitmap, which is sized to the drawable's intrinsic size,
            // so the icon is drawn at 1:1 scale.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            iconBitmap
        }
        builder.setLargeIcon(bitmap)
        val notification: Notification = builder.build()
        // NOTIFICATION_ID is always 0, so the tag alone tells notifications apart: the same tag
        // replaces an earlier one, and different tags stack.
        notificationService.notificationManager.notify(notificationTag, NOTIFICATION_ID, notification)
        LogUtil.logInfo("NotificationService", "пуш показан с тагом => $notificationTag ")
        // Every run that gets this far reports success, so WorkManager never retries it.
        return Result.success()
    }

    /**
     * Callers must put their values in the input Data under these keys. Any key that is missing
     * falls back to the defaults in doWork.
     */
    companion object {
        const val PARAM_TITLE = "title"
        const val PARAM_LARGE_ICON_ID = "large_icon_id"
        const val PARAM_NOTIFICATION_TAG = "notification_tag"
        const val PARAM_LARGE_ICON_COLOR = "large_icon_color"

        const val NOTIFICATION_ID = 0
    }
}
