package app.videochat.mapper

import app.resources16.ColorResolver
import messaging.format.DateStringFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date over a day's chat messages, "d MMMM", with the year when it isn't this one; empty without a time. */
class MembershipStateMapper(private val colorResolver: ColorResolver) : DateStringFormatter {

    override fun format(millis: Long?): String {
        millis ?: return ""
        val pattern = if (ShortTimeFormatter.isThisYear(millis)) "d MMMM" else "d MMMM yyyy"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
