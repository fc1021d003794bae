/*
 * Produces the OnboardingSignInSmsView analytics event for both the plain and the scoped bucket
 * factory interfaces. They share one private builder, so both paths produce the same event with a
 * single Source parameter.
 */
package onboarding.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

internal class OnboardingSignInSmsAnalytics : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent(analyticsContext)
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent(analyticsContext)
    }

    /**
     * Source comes from the screen current when the bucket is built, not when this object is
     * created; with a current screen named Main the bucket carries Source = Main.
     */
    private fun createEvent(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val params: Map<String, Any> = params { fillSourceParams(
            analyticsContext,
        ) }
        return AnalyticsBucket("OnboardingSignInSmsView", params)
    }

    private fun AnalyticsParamsBuilder.fillSourceParams(analyticsContext: AnalyticsContext) =
        put("Source", analyticsContext.screenProvider.currentScreen.screenName)
}
