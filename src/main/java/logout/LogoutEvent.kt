package logout

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

/**
 * Builds the logout analytics event carrying the customer user id.
 */
class LogoutEvent(
    private val customerUserId: String,
) : AnalyticsBucketFactory {

    private fun createEvent() = AnalyticsBucket(
        eventName = "af_logout",
        parameters = params {
            "af_customer_user_id".putParam(customerUserId)
        }
    )

    /**
     * The analytics context is ignored; every call builds a fresh identical bucket.
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }
}
