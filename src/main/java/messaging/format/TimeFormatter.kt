/*
 * Declares formatting of a nullable millisecond value as a String.
 */
package messaging.format

interface TimeFormatter {
    fun format(millis: Long?): String
}
