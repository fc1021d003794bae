/*
 * Formats a message time with a pattern chosen by how far it lies from now on the device's
 * calendar, using the default locale's month names.
 */
package app.videochat.mapper

import app.resources16.ColorResolver
import messaging.format.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A room row's time of its last message: the time today, the day this year, the full date before. */
class ShortTimeFormatter(private val colorResolver: ColorResolver) : TimeFormatter {

    override fun format(millis: Long?): String {
        // A missing time gives an empty string rather than a date.
        millis ?: return ""
        val pattern = when {
            // Today is tested first, since every time today is also this year.
            isToday(millis) -> "HH:mm"
            isThisYear(millis) -> "d MMM"
            else -> "dd.MM.yy"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    companion object {
        private fun calendar(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

        fun isThisYear(millis: Long): Boolean =
            calendar(millis).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)

        fun isToday(millis: Long): Boolean {
            val day = calendar(millis)
            val today = Calendar.getInstance()
            // The year is checked too because the day of the year alone would also match that day
            // in other years.
            return isThisYear(millis) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        }
    }
}
