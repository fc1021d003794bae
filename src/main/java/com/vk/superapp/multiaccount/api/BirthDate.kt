/*
 * Holds a day, month and year as plain integers, with -1 marking a part that is unknown. It
 * converts them to a Calendar, Date or epoch millis, to a localized "dd MMMM yyyy" string, to JSON
 * and to a dotted toString, and it is parcelled as three ints.
 */
package com.vk.superapp.multiaccount.api

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.vk.core.util.JsonSerializable
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class BirthDate(private val dayOfMonth: Int, private val month: Int, private val year: Int) : Parcelable, JsonSerializable {

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<BirthDate> {

            override fun createFromParcel(source: Parcel): BirthDate {
                // The three ints are read back in the order writeToParcel writes them: day, month,
                // then year.
                return BirthDate(source.readInt(), source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<BirthDate?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared instance with every part set to -1, which empty() returns. Because equals
         * compares values, parse("abc") also equals it: the one token becomes -1, and the missing
         * second and third entries fall back to -1.
         */
        private val EMPTY = BirthDate(-1, -1, -1)

        fun empty() = EMPTY

        /**
         * Creates new instance of [BirthDate] after parsing of the provided
         * string in format d.m.Y, for example 20.10.1992
         *
         * @param dateString string to parse
         * @return new instance of [BirthDate]; parts that are missing or not numbers become -1
         */
        fun parse(dateString: String): BirthDate {
            // A part that does not parse becomes -1 here, and a part that is absent becomes -1
            // below, so "5.x" gives the list [5, -1] and then BirthDate(5, -1, -1).
            val data = dateString.split(".").map { it.toIntOrNull() ?: -1 }
            return BirthDate(
                data.getOrNull(0) ?: -1,
                data.getOrNull(1) ?: -1,
                data.getOrNull(2) ?: -1
            )
        }
    }

    override fun toJson(): JSONObject = JSONObject().put("dayOfMonth", dayOfMonth).put("month", month).put("year", year)

    fun formatDate(context: Context): String {
        val dateFormatSymbols = DateFormatSymbols()
        // The month names come from the vk_months_full string array rather than the locale, so the
        // MMMM pattern prints those strings.
        dateFormatSymbols.months = context.resources.getStringArray(R.array.vk_months_full)
        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
            this.dateFormatSymbols = dateFormatSymbols
        }
        return dateFormat.format(toDate())
    }

    // Calendar months are zero-based
    fun toCalendar() = Calendar.getInstance().apply { set(year, month - 1, dayOfMonth) }

    override fun describeContents(): Int = 0

    fun toDate() = Date(toMillis())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthDate) return false

        if (dayOfMonth != other.dayOfMonth) return false
        if (month != other.month) return false
        if (year != other.year) return false

        return true
    }

    /**
     * This goes through toCalendar, so the value depends on the default time zone and on the time
     * of day when it is called, not only on the date.
     */
    fun toMillis() = toCalendar().timeInMillis

    override fun hashCode(): Int {
        // Hashes the same three fields, in the same order, that equals compares.
        var result = dayOfMonth.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        return result
    }

    override fun toString(): String {
        // Only values below 10 get a leading zero, and the year is never padded, so day 5, month
        // 3, year 1992 prints as 05.03.1992.
        val dayStr = if (dayOfMonth >= 10) dayOfMonth else "0$dayOfMonth"
        val monthStr = if (month >= 10) month else "0$month"
        return "$dayStr.$monthStr.$year"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dayOfMonth)
        dest.writeInt(month)
        dest.writeInt(year)
    }
}
