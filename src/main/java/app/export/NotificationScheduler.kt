package app.export

import I2.v_2
import android.content.Context
import android.util.Log
import app.domain.models.HabitModel
import g3.F_2
import g3.G_2
import g3.i_2
import app.utils.q_2
import app.utils.s_2
import io.pelvivia.app.LocalNotificationPushWorker
import p3.p_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class NotificationScheduler(val context: Context) {
    fun scheduleNotification(lastEditedHabit: HabitModel) {
        // pushTime needs at least two numeric parts separated by ":"; extra parts are ignored, and
        // fewer or non-numeric parts throw.
        val timeParts = lastEditedHabit.pushTime.split(":").map { it.toInt() }
        val hour = timeParts[0]
        val minute = timeParts[1]
        Log.d("StartLocalNotificationP", "Час: $hour")
        Log.d("StartLocalNotificationP", "Минуты: $minute")

        val now = Calendar.getInstance()
        // Today's date at pushTime in the default time zone, with seconds and milliseconds set to
        // zero.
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
            // Because the check uses <=, a time equal to now also moves to tomorrow. For example,
            // at 09:30 a pushTime of "09:00" gives about 23.5 hours.
            delay.add(Calendar.DAY_OF_YEAR, 1)
        }
        // At 08:15:30 with pushTime "09:00", the delay is 2,670,000 ms and the log shows "44
        // минут".
        val delayTimeMillis: Long = delay.timeInMillis - now.timeInMillis
        val seconds = delayTimeMillis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        Log.d(
            "StartLocalNotificationP", "Пуш прозвучит через: ${
                if (days > 0) "$days дней"
                else if (hours > 0) "$hours часов"
                else if (minutes > 0) "$minutes минут"
                else "$seconds секунд"
            }"
        )

        val data = i_2(
            mutableMapOf<String, Any?>(
                "title" to lastEditedHabit.name,
                "notification_tag" to lastEditedHabit.uniqueField,
                "large_icon_id" to lastEditedHabit.imgPath,
                "large_icon_color" to lastEditedHabit.imgColor,
            )
        )
        s_2.K(data)
        val builder: v_2 = F_2(
            LocalNotificationPushWorker::class.java,
            TimeUnit.DAYS,
        )
        (builder.c as p_2).e = data
        val delayedBuilder: v_2 = builder.r(delayTimeMillis, TimeUnit.MILLISECONDS) as F_2
        (delayedBuilder.d as MutableSet<String>).add(lastEditedHabit.uniqueField)
        val push = delayedBuilder.b() as G_2
        q_2.O(context).N(
            lastEditedHabit.uniqueField,
            4,
            push,
        )
    }
}
