/*
 * Calls the sender once with the importance flag, logging any Throwable instead of letting it
 * escape.
 */
package stats

import android.util.Log

class OneShotTask(
	important: Boolean, delayMs: Long,
	sender: (Boolean) -> Unit
) : StatsTask(important, delayMs, sender) {

	override fun run() {
		try {
			sender(important)
		} catch (error: Throwable) {
			Log.w("Stat", error)
		}

	}
}
