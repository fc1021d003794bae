package app.videochat.mapper

import messaging.format.ElapsedTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A chat message's time of day, "HH:mm"; empty without a time. */
class MemberNameMapper : ElapsedTimeFormatter {

    override fun format(millis: Long?): String =
        millis?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)) }.orEmpty()
}
