/*
 * Builds the ProfileLoginSuccess bucket, whose only parameter is the auth type's propertyName.
 * Both factory interfaces return the same result.
 */
package app.analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType

class ProfileLoginSuccessEvent(private val authType: AuthType) : BucketFactory, ScopedBucketFactory {

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.build {
            put("auth_type", authType.propertyName)
        }
        return AnalyticsBucket("ProfileLoginSuccess", map)
    }

    /**
     * The context is ignored, so the bucket depends only on the auth type passed to the
     * constructor.
     */
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
}
