/*
 * Returns a fixed 24-hour interval, 86,400,000 milliseconds, on every call.
 */
package analytics.workers

import kotlin.time.Duration.Companion.hours

internal class CleanupSchedule {

    fun intervalMillis(): Long = 24L.hours.inWholeMilliseconds
}
