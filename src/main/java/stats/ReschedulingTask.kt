/*
 * Repeats a send by calling the sender with the importance flag and logging any Throwable, then
 * re-posting itself in finally, so a failed send still repeats.
 */
package stats

import android.util.Log

class ReschedulingTask(
	important: Boolean, delayMs: Long,
	sender: (Boolean) -> Unit
) : StatsTask(important, delayMs, sender) {

	override fun run() {
		try {
			sender(important)
		} catch (error: Throwable) {
			Log.w("Stat", error)
		} finally {
			reschedule()
		}
	}
}
