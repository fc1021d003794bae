/*
 * Produces the NotificationBannerClick analytics bucket, whose only parameter is the Source passed
 * to the constructor.
 */
package analytics.event2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class NotificationBannerClickEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    /**
     * Both interface methods ignore the analytics context and come here, so the bucket depends
     * only on source, and a fresh one is returned per call.
     */
    private fun createEvent(): AnalyticsBucket {
        val params = params { fillParams(this) }
        return AnalyticsBucket("NotificationBannerClick", params)
    }

    /**
     * Unlike the close-click event, no Source_block is added.
     */
    private fun fillParams(params: AnalyticsParamsBuilder) {
        params.put("Source", source)
    }

    private companion object
}
