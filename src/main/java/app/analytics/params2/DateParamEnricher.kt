package app.analytics.params2

import app.analytics.model.SessionState
import app.util2.Clock
import util.getOrCreateNode

/**
 * Stamps each tracked event or action with the device time at which it was tracked.
 */
class DateParamEnricher(
    private val clock: Clock,
) : AnalyticsParamsEnricher {

    override suspend fun enrich(parameters: MutableMap<String, Any?>, sessionState: SessionState) {
        parameters.getOrCreateNode("device") {
            put("timestamp", clock.now())
        }
    }
}
