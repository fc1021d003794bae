/*
 * Produces the NotificationBannerView analytics bucket, carrying just the Source given at
 * construction.
 */
package analytics.event2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class NotificationBannerViewEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    /**
     * Both interface methods ignore the analytics context and delegate here, so the output depends
     * only on source, and each call builds a new bucket.
     */
    private fun createEvent(): AnalyticsBucket {
        val params = params { fillParams(this) }
        return AnalyticsBucket("NotificationBannerView", params)
    }

    /**
     * Only Source is sent, and there is no Source_block.
     */
    private fun fillParams(params: AnalyticsParamsBuilder) {
        params.put("Source", source)
    }

    private companion object
}
