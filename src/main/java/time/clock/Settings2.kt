/*
 * Supplies the current time as a Long; SystemClock2 returns epoch milliseconds.
 */
package time.clock

interface Settings2 {

    fun now() : Long
}
