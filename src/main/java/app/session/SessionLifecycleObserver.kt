/*
 * Tracks the process moving between foreground and background. It updates the session on both
 * start and stop. On stop it also schedules the event sender and then the stale-event cleanup.
 */
package app.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.meltenex.sunlight.sunlight_analytics.work.CleanStaleEventsWorker
import ru.meltenex.sunlight.sunlight_analytics.work.EventsSenderWorkerStarter
import session2.SessionTracker

class SessionLifecycleObserver(
    private val eventsCleanupWorkerStarter: CleanStaleEventsWorker,
    private val eventsSenderWorkerStarter: EventsSenderWorkerStarter,
    private val sessionController: SessionTracker
) :
    DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        sessionController.updateSession()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The session is updated before either worker is scheduled.
        sessionController.updateSession()
        eventsSenderWorkerStarter.schedule()
        eventsCleanupWorkerStarter.schedule()
    }
}
