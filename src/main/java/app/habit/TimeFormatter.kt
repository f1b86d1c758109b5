/*
 * Turns an hour and minute into 24-hour HH:mm text, using a Calendar set to today.
 */
package app.habit

import app.domain.models.TimeOfDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeFormatter {
    fun formatTime(time: TimeOfDay): String {
        val localTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, time.hour)
            set(Calendar.MINUTE, time.minute)
            // An hour or minute out of range then throws when the time is read.
            isLenient = false
        }
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(localTime.time)
    }
}
