/*
 * Produces the NotificationBannerCloseClick analytics bucket with the constructor's Source and a
 * fixed Source_block label. Both factory methods ignore the context and share the private builder,
 * so the result is the same either way.
 */
package analytics.event2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class NotificationBannerCloseClickEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    private fun createEvent(): AnalyticsBucket {
        val params = params { fillParams(this) }
        return AnalyticsBucket("NotificationBannerCloseClick", params)
    }

    private fun fillParams(params: AnalyticsParamsBuilder) {
        params.put("Source", source)
        // A fixed label that every instance sends unchanged.
        params.put("Source_block", "Кнопка “Крестик”")
    }

    private companion object
}
