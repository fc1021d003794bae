/*
 * Defines a callable contract: implementations are invoked like a function, with no arguments, to
 * yield a SessionState.
 */
package app.analytics.factory

import app.analytics.model.SessionState

interface SessionStateProvider {
    operator fun invoke(): SessionState
}
