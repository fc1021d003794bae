/*
 * Holds a SessionTracker as private constructor state; the class declares no members that use it.
 */
package app.analytics.factory

import session2.SessionTracker

class SessionControllerHolder(
    private val sessionController: SessionTracker
)
