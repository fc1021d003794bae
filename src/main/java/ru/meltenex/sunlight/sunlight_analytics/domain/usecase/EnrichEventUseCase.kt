/*
 * Fills an event's parameter map in place by running each enricher in the set against it, together
 * with the current session state, on the injected dispatcher. Enrichers run in the set's iteration
 * order, so a later one can see and overwrite keys written by an earlier one.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase

import android.util.Log
import app.analytics.params2.AnalyticsParamsEnricher
import app.analytics.factory.SessionStateProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EnrichEventUseCase(
    private val middlewares: Set<AnalyticsParamsEnricher>,
    private val dispatcher: CoroutineDispatcher,
    private val getSessionStateUseCase: SessionStateProvider,
    private val exceptionLogger: (Throwable) -> Unit
) {

    /**
     * Suspends until every enricher has run; the result is the mutated map, not a return value.
     */
    suspend operator fun invoke(data: MutableMap<String, Any?>) {
        withContext(dispatcher) {
            // Read once per call, so all enrichers see the same session state.
            val sessionState = getSessionStateUseCase()

            // A failing middleware is logged and skipped; the others still run.
            middlewares.forEach {
                try {
                    it.enrich(data, sessionState)
                } catch (t: Throwable) {
                    exceptionLogger(t)
                    Log.e(
                        "EnrichEvtWSessionDataUC",
                        "Event enrichment failure for middleware - $it",
                        t
                    )
                }
            }
        }
    }

    interface Factory {
        /**
         * JvmSuppressWildcards keeps the JVM parameter type free of wildcards.
         */
        fun create(middlewares: Set<@JvmSuppressWildcards AnalyticsParamsEnricher>): EnrichEventUseCase
    }
}
