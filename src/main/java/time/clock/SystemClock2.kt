/*
 * Implements Settings2 with System.currentTimeMillis, which shifts whenever the device clock is
 * set.
 */
package time.clock

class SystemClock2 : Settings2 {

    override fun now(): Long {
        return System.currentTimeMillis()
    }
}
