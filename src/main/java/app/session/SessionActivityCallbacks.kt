/*
 * Refreshes the session tracker whenever any activity pauses or resumes, so switching between
 * screens keeps the session current. When a FragmentActivity is created, it passes
 * fragmentLifecycleCallbacks and true to s0().z1 on that activity. Activities of other types are
 * left untouched there, and the remaining callbacks do nothing.
 */
package app.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import session2.SessionTracker

class SessionActivityCallbacks(
    private val sessionController: SessionTracker,
    private val fragmentLifecycleCallbacks: ObreLixSearchBoundary
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        sessionController.updateSession()
    }

    override fun onActivityResumed(activity: Activity) {
        sessionController.updateSession()
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.run {
            s0().z1(fragmentLifecycleCallbacks, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }
}
