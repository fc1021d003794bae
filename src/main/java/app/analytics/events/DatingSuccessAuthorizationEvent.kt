/*
 * Produces one parameter set, the fixed "android" method plus the auth type, under two event
 * names. buildBucket and createScopedBucket emit DatingSuccessAuthorization, while createBucket
 * emits af_success_authorization. None of the three reads the context.
 */
package app.analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType

class DatingSuccessAuthorizationEvent(
    private val authType: AuthType
) : BucketFactory, AnalyticsBucketFactory, ScopedBucketFactory {

    /**
     * The name is the only thing that varies between the factories; the map is built the same way
     * each time.
     */
    private fun buildEvent(eventName: String): AnalyticsBucket {
        val map = AnalyticsParams.build {
            put("Registration_method", "android")
            put("auth_type", authType.propertyName)
        }
        return AnalyticsBucket(eventName, map)
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent("DatingSuccessAuthorization")

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent("DatingSuccessAuthorization")

    /**
     * The AnalyticsBucketFactory path is the only one here that uses the af_-prefixed name.
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent("af_success_authorization")

    private companion object
}
