package app.analytics.params2

import app.analytics.model.SessionState
import util.getOrCreateNode

/**
 * Puts the session the event belongs to under the "session" node, so events of one session can
 * be told apart from the next.
 */
class SessionParamsEnricher : AnalyticsParamsEnricher {

    override suspend fun enrich(parameters: MutableMap<String, Any?>, sessionState: SessionState) {
        parameters.getOrCreateNode("session") {
            put("id", sessionState.sessionId)
            put("started_at", sessionState.sessionStartedAt)
            put("force_reset", sessionState.sessionForceReset)
        }
    }
}
