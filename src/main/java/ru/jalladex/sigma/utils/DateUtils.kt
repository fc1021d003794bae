/*
 * Parses date strings into Calendar values and formats the current time, both in the default
 * locale and time zone. parseDate first tries the minute-precision pattern that currentTimestamp
 * writes, then falls back to a date-only pattern.
 */
package ru.jalladex.sigma.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    fun parseDate(value: String?): Calendar? {
        return try {
            val calendar = Calendar.getInstance()
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            // A null input returns null at once and never reaches the fallback.
            val parsed = formatter.parse(value ?: return null) ?: return null
            calendar.time = parsed
            calendar
        } catch (e: Exception) {
            // Reached when the minute-precision parse throws, for example on text with no time
            // part. Any failure here yields null.
            try {
                val calendar = Calendar.getInstance()
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val parsed = formatter.parse(value ?: return null) ?: return null
                calendar.time = parsed
                calendar
            } catch (_: Exception) {
                null
            }
        }
    }

    fun currentTimestamp(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return formatter.format(Date(System.currentTimeMillis()))
    }
}
