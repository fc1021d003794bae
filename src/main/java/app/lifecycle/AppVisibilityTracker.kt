/*
 * Mirrors lifecycle events into the foreground flag in preferences: ON_START sets it true and
 * ON_STOP sets it false. The flag only follows whichever Lifecycle this observer is added to.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.foreground.ForegroundAppPreferences

class AppVisibilityTracker(
    private val prefs: ForegroundAppPreferences
) : AppForegroundLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        prefs.appInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        prefs.appInForeground = false
    }
}
