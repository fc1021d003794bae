/*
 * Produces the OnboardingRegionView analytics event for both the plain and the scoped bucket
 * factory interfaces. Both routes share one private builder, so they produce the same event with a
 * single Source parameter.
 */
package onboarding.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class OnboardingRegionAnalytics : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent(analyticsContext)
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent(analyticsContext)
    }

    /**
     * The screen name is looked up at build time, so two buckets from one instance can differ; if
     * the current screen is Main, the params hold Source = Main.
     */
    private fun createEvent(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val params: Map<String, Any> = params { fillSourceParams(
            analyticsContext,
        ) }
        return AnalyticsBucket("OnboardingRegionView", params)
    }

    private fun AnalyticsParamsBuilder.fillSourceParams(analyticsContext: AnalyticsContext) =
        put("Source", analyticsContext.screenProvider.currentScreen.screenName)

}
