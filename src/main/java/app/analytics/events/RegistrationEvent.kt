/*
 * Builds the af_complete_registration bucket with a fixed "android" registration method and the
 * customer user id, through the AnalyticsBucketFactory path only.
 */
package app.analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams

data class RegistrationEvent(
    private val customerUserId: String
) : AnalyticsBucketFactory {

    companion object

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.build {
            put("af_registration_method", "android")
            put("af_customer_user_id", customerUserId)
        }
        return AnalyticsBucket("af_complete_registration", map)
    }

    /**
     * The context is not used; the output depends only on customerUserId.
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()

}
