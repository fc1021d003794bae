/*
 * Reports activity lifecycle events to an ActivityTracker host. On start it records the activity
 * through a WeakReference and, once the activity's root view runs a posted message, passes that
 * reference to the host's current handler. On destroy it tells the handler, by the activity's hash
 * code, whether the activity is finishing. The handler is fetched from host.handlerProvider() on
 * every call and may be null, in which case nothing is sent.
 */
package app.feedback.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityLifecycleTracker(private val host: ActivityTracker) : Application.ActivityLifecycleCallbacks {
    companion object {
        private val notifyActivityVisible = { host: ActivityTracker, ref: WeakReference<Activity> ->
            host.handlerProvider().invoke()?.resumeWithActivity(ref)
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // The same weak reference goes to the host and to the posted message, so neither keeps the
        // activity alive.
        val weakRef = WeakReference(activity)
        host.updateCurrentActivity(weakRef)
        weakRef.get()?.let { ref ->
            ref.window?.decorView?.rootView?.run {
                post { notifyActivityVisible(host, weakRef) }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // nothing
    }

    override fun onActivityPaused(activity: Activity) {
        // nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A destroyed activity that is not finishing is reported through onActivityRestored, while
        // a finishing one goes through onActivityPaused; both are keyed by hashCode().
        if (!activity.isFinishing) {
            host.handlerProvider().invoke()?.onActivityRestored(activity.hashCode())
        } else {
            host.handlerProvider().invoke()?.onActivityPaused(activity.hashCode())
        }
    }

}
