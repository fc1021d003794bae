/*
 * Produces the NotificationOnClick analytics bucket with a single Source parameter taken from the
 * constructor.
 */
package analytics.event2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class NotificationOnClickEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    /**
     * buildBucket and createScopedBucket both ignore their context and land here, so each call
     * returns a new bucket that depends only on source.
     */
    private fun createEvent(): AnalyticsBucket {
        val params = params { fillParams(this) }
        return AnalyticsBucket("NotificationOnClick", params)
    }

    /**
     * Source is the sole parameter.
     */
    private fun fillParams(params: AnalyticsParamsBuilder) {
        params.put("Source", source)
    }

    private companion object
}
