/*
 * Schedules a daily reminder for a habit through WorkManager. It parses the habit's pushTime into
 * an hour and minute and works out the delay until that time next occurs. It then passes the
 * habit's name, tag and icon data to LocalNotificationPushWorker as input and enqueues a one-day
 * periodic request. The request is named by uniqueField, so each habit keeps only one schedule.
 */
package app.export

import android.content.Context
import android.util.Log
import app.domain.models.HabitModel
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import io.pelvivia.app.LocalNotificationPushWorker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class NotificationScheduler(val context: Context) {
    fun scheduleNotification(lastEditedHabit: HabitModel) {
        // pushTime must hold at least two numeric parts separated by a colon, for example "07:30"
        // gives hour 7 and minute 30. A missing part throws IndexOutOfBoundsException and a
        // non-number throws NumberFormatException.
        val timeParts = lastEditedHabit.pushTime.split(":").map { it.toInt() }
        val hour = timeParts[0]
        val minute = timeParts[1]
        Log.d("StartLocalNotificationP", "Час: $hour")
        Log.d("StartLocalNotificationP", "Минуты: $minute")

        val now = Calendar.getInstance()
        // Holds today's date at the reminder time with zeroed seconds, which makes it a target
        // instant rather than a duration.
        val delay = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        Log.d(
            "StartLocalNotificationP", "Запланированное время: ${
                SimpleDateFormat(
                    "HH:mm",
                    Locale.getDefault()
                ).format(delay.time)
            }"
        )
        // A time already passed today is moved to tomorrow
        if (delay.timeInMillis <= now.timeInMillis) {
            delay.add(Calendar.DAY_OF_YEAR, 1)
        }
        // For example, with now at 22:00 and pushTime "07:30", the target moves to tomorrow and
        // the delay is 9.5 h, or 34,200,000 ms.
        val delayTimeMillis: Long = delay.timeInMillis - now.timeInMillis
        val seconds = delayTimeMillis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        // These units feed only the log below, which prints the largest nonzero one, here "9
        // часов".
        val days = hours / 24
        Log.d(
            "StartLocalNotificationP", "Пуш прозвучит через: ${
                if (days > 0) "$days дней"
                else if (hours > 0) "$hours часов"
                else if (minutes > 0) "$minutes минут"
                else "$seconds секунд"
            }"
        )

        val data = Data.Builder().putAll(
            mutableMapOf<String, Any?>(
                "title" to lastEditedHabit.name,
                "notification_tag" to lastEditedHabit.uniqueField,
                "large_icon_id" to lastEditedHabit.imgPath,
                "large_icon_color" to lastEditedHabit.imgColor,
            )
        ).build()
        // Only the first run waits for the initial delay. Later runs are spaced by the one-day
        // period and are not re-aligned to pushTime.
        val builder = PeriodicWorkRequest.Builder(
            LocalNotificationPushWorker::class.java,
            1,
            TimeUnit.DAYS,
        )
        builder.setInputData(data)
        val delayedBuilder = builder.setInitialDelay(delayTimeMillis, TimeUnit.MILLISECONDS)
        // The tag uses the same value as the unique work name, so the reminder can also be found
        // or cancelled by tag.
        delayedBuilder.addTag(lastEditedHabit.uniqueField)
        val push = delayedBuilder.build()
        // A habit's new reminder time replaces its old schedule, starting from the new delay.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            lastEditedHabit.uniqueField,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            push,
        )
    }
}
