/*
 * Builds the DatingFullFormRegistration analytics bucket carrying a single Source parameter taken
 * from the constructor. Both factory entry points ignore the context and delegate to buildEvent,
 * so the normal and scoped paths emit identical buckets.
 */
package app.analytics.dating

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class DatingFullFormRegistrationEvent(
    private val source: String
) : BucketFactory,
    ScopedBucketFactory {

    /**
     * Creates a fresh parameter map and bucket on every call; nothing is cached between calls.
     */
    private fun buildEvent(): AnalyticsBucket {
        val analyticParams: Map<String, Any> = params {
            put(key = "Source", value = source)
        }
        return AnalyticsBucket(
            eventName = "DatingFullFormRegistration",
            parameters = analyticParams
        )
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    companion object
}
