/*
 * Contract for producing a SessionState; DefaultSessionFactory implements it from a session
 * tracker.
 */
package app.util2

import app.analytics.model.SessionState

interface SessionFactory {
    fun create(): SessionState
}
