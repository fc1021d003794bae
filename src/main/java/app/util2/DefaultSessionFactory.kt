/*
 * Builds a new SessionState on each create call from the tracker's current session id, start time
 * and new-session flag, which becomes the force-reset flag.
 */
package app.util2

import app.analytics.model.SessionState
import session2.SessionTracker

class DefaultSessionFactory(private val sessionController: SessionTracker) : SessionFactory {
    override fun create(): SessionState {
        return SessionState(
            sessionId = sessionController.sessionId,
            sessionStartedAt = sessionController.sessionStartTime,
            sessionForceReset = sessionController.isNewSession
        )
    }
}
