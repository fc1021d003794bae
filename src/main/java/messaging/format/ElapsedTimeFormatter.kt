/*
 * Declares turning a nullable millisecond value into a formatted String.
 */
package messaging.format

interface ElapsedTimeFormatter {
    fun format(millis: Long?): String
}
