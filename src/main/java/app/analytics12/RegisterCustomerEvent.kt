/*
 * Builds an "element_engaged" click bucket for the "запись" button that carries the customer id
 * given at construction. The two factory methods differ only in the key under which that id is
 * stored, and neither reads the analytics context.
 */
package app.analytics12

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.createParams

class RegisterCustomerEvent(private val customerId: String) : AnalyticsBucketFactory, ScopedBucketFactory {

    private fun buildEvent(
            customerIdKey: String
    ): AnalyticsBucket {
        val params = createParams {
            this["button"] = "запись"
            this["Action"] = "click"
            // The key comes from the caller: "customer_user_id" for the scoped bucket,
            // "af_customer_user_id" for createBucket.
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

    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent(
                customerIdKey = "af_customer_user_id"
        )
    }
}
