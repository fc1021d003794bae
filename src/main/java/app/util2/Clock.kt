/*
 * Returns the current wall-clock time in epoch milliseconds from System.currentTimeMillis.
 */
package app.util2

class Clock {

    fun now() = System.currentTimeMillis()
}
