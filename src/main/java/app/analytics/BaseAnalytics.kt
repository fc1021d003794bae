/*
 * trackEvent runs a subclass's tracking lambda only when the flag is enabled; when disabled it
 * just logs the event name at debug level.
 */
package app.analytics

import android.util.Log

abstract class BaseAnalytics(private val enabled: Boolean) {

    protected fun trackEvent(
        eventName: String,
        event: () -> Unit
    ) {
        if (!enabled) {
            Log.d(this::class.simpleName, "Track Analytic Event disabled - $eventName")
            return
        }

        event()
    }
}
