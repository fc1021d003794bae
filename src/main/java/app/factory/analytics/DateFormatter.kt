package app.factory.analytics

import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class DateFormatter {

    /**
     * The ISO format, the server's, keeps ASCII digits; the display one is the device's locale's.
     * SimpleDateFormat holds parse state, so one instance must not be shared across threads.
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val displayFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    fun formatIso(calendar: GregorianCalendar): String {
        return isoFormat.format(calendar.time)
    }

    /**
     * Returns null for a null input or for text that fails the "yyyy-MM-dd" parse, never throwing.
     */
    fun parseCalendar(value: String?): GregorianCalendar? {
        val date = value?.let {
            runCatching { isoFormat.parse(it) }.getOrNull()
        } ?: return null

        return GregorianCalendar().apply {
            time = date
        }
    }

    /**
     * For example, a calendar set to 2024-03-05 formats as "05/03/2024"; a null calendar gives
     * null.
     */
    fun formatDisplay(calendar: GregorianCalendar?): String? {
        return calendar?.time?.let { displayFormat.format(it) }
    }

}
