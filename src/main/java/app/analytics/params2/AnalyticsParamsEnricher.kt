package app.analytics.params2

import app.analytics.model.SessionState

/**
 * One step of event enrichment: adds its own entries to an event's parameters in place.
 */
interface AnalyticsParamsEnricher {
    suspend fun enrich(parameters: MutableMap<String, Any?>, sessionState: SessionState)
}
