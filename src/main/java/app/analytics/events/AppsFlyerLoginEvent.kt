/*
 * Builds the af_login analytics bucket carrying the customer user id and the auth type's
 * propertyName as af_customer_user_id and auth_type.
 */
package app.analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType

class AppsFlyerLoginEvent(
    private val customerUserId: String,
    private val authType: AuthType
) : AnalyticsBucketFactory {

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.build {
            put("af_customer_user_id", customerUserId)
            put("auth_type", authType.propertyName)
        }
        return AnalyticsBucket("af_login", map)
    }

    /**
     * The given context is not read, so repeated calls on one instance yield buckets with the same
     * name and parameters.
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
