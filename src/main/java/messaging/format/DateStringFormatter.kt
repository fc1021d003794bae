/*
 * Declares formatting of a nullable millisecond count into a String.
 */
package messaging.format

interface DateStringFormatter {
    fun format(millis: Long?): String
}
