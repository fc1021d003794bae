package timeutils

/**
 * Splits a span of seconds into whole hours and minutes, each also as its tens and ones digit, as a timer
 * shows them (StaticTimerView). A span below zero counts as zero.
 */
class TimeSplitter {

    data class Split(
        val hours: Int,
        val firstHourDigit: Int,
        val secondHourDigit: Int,
        val minutes: Int,
        val firstMinuteDigit: Int,
        val secondMinuteDigit: Int,
    )

    fun split(seconds: Int): Split {
        val left = seconds.coerceAtLeast(0)
        val hours = left / 3600
        val minutes = left % 3600 / 60
        return Split(hours, hours / 10 % 10, hours % 10, minutes, minutes / 10, minutes % 10)
    }
}
