/*
 * Builds an "element_engaged" click bucket for the "выбрать" button, tagged with the customer id
 * passed to the constructor. Both factory methods pass the same "customer_user_id" key, so their
 * parameters match, and the analytics context is ignored.
 */
package app.analytics12

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.createParams

class SelectCustomerEvent(private val customerId: String) : AnalyticsBucketFactory, ScopedBucketFactory {

    private fun buildEvent(
            customerIdKey: String
    ): AnalyticsBucket {
        val params = createParams {
            this["button"] = "выбрать"
            this["Action"] = "click"
            this[customerIdKey] = customerId
        }

        return AnalyticsBucket(
                eventName = "element_engaged",
                parameters = params
        )
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent(
                customerIdKey = "customer_user_id"
        )
    }

    /**
     * Uses the same key as the scoped variant, unlike RegisterCustomerEvent, which switches keys
     * here.
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent(
                customerIdKey = "customer_user_id"
        )
    }
}
