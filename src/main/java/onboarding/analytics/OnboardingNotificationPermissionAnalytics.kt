/*
 * Produces the OnboardingNotificationPermission analytics event, carrying the permission result
 * fixed at construction, for both the plain and the scoped bucket factory interfaces.
 */
package onboarding.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

internal class OnboardingNotificationPermissionAnalytics(
    private val isGranted: Boolean,
) : BucketFactory, ScopedBucketFactory {

    /**
     * Both factory methods ignore analyticsContext, so the event depends only on isGranted: an
     * instance built with false always yields Is_granted = false.
     */
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    private fun createEvent(): AnalyticsBucket {
        val params: Map<String, Any> = params { fillGrantedParams() }
        return AnalyticsBucket("OnboardingNotificationPermission", params)
    }

    private fun AnalyticsParamsBuilder.fillGrantedParams() = put("Is_granted", isGranted)
}
