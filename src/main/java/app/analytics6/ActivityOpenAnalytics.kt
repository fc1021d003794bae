package app.analytics6

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

/**
 * Both factory kinds build the same ActivityOpen event.
 */
class ActivityOpenAnalytics : BucketFactory, ScopedBucketFactory {
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildActivityOpenEvent(analyticsContext)
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildActivityOpenEvent(analyticsContext)
    }

    /**
     * Event carries one parameter, Source, set to the source screen name.
     */
    private fun buildActivityOpenEvent(context: AnalyticsContext): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "ActivityOpen",
            parameters = params {
                putSourceParam(context, this)
            },
        )
    }

    private fun putSourceParam(context: AnalyticsContext, params: AnalyticsParamsBuilder) {
        // Screen name of the context's source, sent as the Source value.
        val source = context.getSource().getScreen().getScreenName()

        params.put(
            "Source",
            source
        )
    }
}
