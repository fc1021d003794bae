/*
 * Builds the DatingCompleteRegistration bucket from the user id, the auth type and the screen that
 * is current when the bucket is built. Both factory interfaces route through one private builder,
 * so either path yields the same event name and parameters.
 */
package app.analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType

data class DatingRegistrationEvent(
    private val customerUserId: String,
    private val authType: AuthType,
) : BucketFactory, ScopedBucketFactory {

    private fun buildEvent(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val map = AnalyticsParams.build {
            // Registration_method is always the literal "android", whatever the auth type.
            put("Registration_method", "android")
            put("CustomerUserId", customerUserId)
            // Read at build time, so Source reflects whichever screen the context reports then,
            // not when this event was constructed.
            put("Source", analyticsContext.screenProvider.currentScreen.screenName)
            put("auth_type", authType.propertyName)
        }
        return AnalyticsBucket("DatingCompleteRegistration", map)
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent(analyticsContext)

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent(analyticsContext)

    private companion object
}
