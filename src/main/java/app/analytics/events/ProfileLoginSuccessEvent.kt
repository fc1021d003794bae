package app.analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.PrimaryBucketFactory
import app.analytics5.SecondaryBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType

/**
 * Profile login success with only the auth type as a parameter.
 */
class ProfileLoginSuccessEvent(private val authType: AuthType) : PrimaryBucketFactory, SecondaryBucketFactory {

    /**
     * Ignores the context, so primary and secondary buckets are always identical.
     */
    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.build {
            put("auth_type", authType.propertyName)
        }
        return AnalyticsBucket("ProfileLoginSuccess", map)
    }

    override fun createPrimaryBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()

    override fun createSecondaryBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
}
