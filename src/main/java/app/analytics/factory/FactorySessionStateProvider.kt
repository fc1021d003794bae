/*
 * Supplies a SessionState on each invocation by delegating directly to the injected
 * SessionFactory's create call.
 */
package app.analytics.factory

import app.analytics.model.SessionState
import app.util2.SessionFactory

class FactorySessionStateProvider(
    private val sessionStateFactory: SessionFactory
) : SessionStateProvider {

    override fun invoke(): SessionState = sessionStateFactory.create()
}
