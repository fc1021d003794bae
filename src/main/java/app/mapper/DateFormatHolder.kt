/*
 * Keeps one private yyyy-MM-dd SimpleDateFormat in Locale.US inside its companion object.
 */
package app.mapper

import java.text.SimpleDateFormat
import java.util.Locale

internal class DateFormatHolder {
    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
