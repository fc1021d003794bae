/*
 * Formats a Unix timestamp in seconds as a localized day-month string, using the format strings
 * and month-name arrays from resources. formatDate forwards to formatDayMonth. That method reads
 * the current year from a fresh Calendar before moving the same Calendar to the timestamp.
 */
package app.superapp.ui

import android.content.Context
import com.vk.superapp.ui.R
import java.util.Calendar
import kotlin.math.min

internal object DateFormatter {
    private val calendarThreadLocal = object : ThreadLocal<Calendar>() {
        override fun initialValue(): Calendar {
            return Calendar.getInstance()
        }
    }

    private fun formatDayMonth(context: Context, dt: Int, forceShortMonth: Boolean, isSystem: Boolean): String {
        val instance = Calendar.getInstance()
        val currentYear = instance[Calendar.YEAR]
        val resources = context.resources
        // The seconds are multiplied by a Long, so the product is a Long and large Int timestamps
        // do not overflow.
        instance.timeInMillis = dt * 1000.toLong()
        // With isSystem true, or with a timestamp in another year, the result includes the year.
        return if (instance[Calendar.YEAR] != currentYear || isSystem) {
            val monthString = resources.getStringArray(if (forceShortMonth || !isSystem) R.array.months_short else R.array.vk_months_full)
            resources.getString(
                R.string.date_format_day_month_year,
                instance[5],
                monthString[min(instance[Calendar.MONTH], 11)],
                instance[Calendar.YEAR]
            )
        } else {
            val monthString = resources.getStringArray(if (forceShortMonth) R.array.months_short else R.array.vk_months_full)
            resources.getString(
                R.string.date_format_day_month,
                instance[Calendar.DAY_OF_MONTH],
                monthString[min(instance[Calendar.MONTH], 11)]
            )
        }
    }

    /**
     * Forwards with isSystem fixed to true. The result therefore always carries the year, and it
     * uses full month names unless forceShortMonth is set.
     */
    fun formatDate(context: Context, dt: Int, forceShortMonth: Boolean, isSystem: Boolean): String {
        return formatDayMonth(context, dt, forceShortMonth, true)
    }
}
