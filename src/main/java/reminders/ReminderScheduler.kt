/*
 * Suspending contract for scheduling a reminder message at a ThreeTenBP zoned time.
 */
package reminders

import org.threeten.bp.ZonedDateTime

interface ReminderScheduler {
    suspend fun scheduleReminder(zonedDateTime: ZonedDateTime, message: String)
}
