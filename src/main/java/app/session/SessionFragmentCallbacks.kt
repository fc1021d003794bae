package app.session

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import session2.SessionTracker

/**
 * The fragment callbacks that SessionActivityCallbacks registers on each activity: switching
 * between fragments counts as activity too, so the session is refreshed on their pause and resume.
 */
class SessionFragmentCallbacks(
    private val sessionController: SessionTracker,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        sessionController.updateSession()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        sessionController.updateSession()
    }
}
