/*
 * Converts between java.util.Date and epoch milliseconds; the two methods are inverses.
 */
package app.converter

import java.util.Date

class DateConverter {
    fun toMillis(date: Date): Long {
        return date.time
    }

    fun toDate(value: Long): Date {
        return Date(value)
    }
}
