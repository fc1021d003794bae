/*
 * Starts a HandlerThread with the given name and priority, then posts runnables onto its looper
 * either at once or after a delay.
 */
package stats

import android.os.Handler
import android.os.HandlerThread
import android.util.Log

class SendThread(threadName: String, priority: Int) {

	private val handler: Handler

	init {
		val thread = HandlerThread(threadName, priority)
		thread.start()
		this.handler = Handler(thread.looper)
	}

	fun post(runnable: Runnable, delay: Long) {
		try {
			// A zero or negative delay posts at once, and a positive delay is taken as
			// milliseconds.
			if (delay <= 0) {
				handler.post(runnable)
			} else {
				handler.postDelayed(runnable, delay)
			}
		} catch (ex: Exception) {
			// Posting failures are logged and not passed back to the caller.
			Log.e("Stat", "post task failure", ex)
		}
	}
}
