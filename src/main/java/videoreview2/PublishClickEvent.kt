/*
 * Builds one "element_engaged" click event for the "опубликовать" button under three
 * bucket-factory interfaces. The three differ only in the key name under which the customer id is
 * sent.
 */
package videoreview2

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class PublishClickEvent(
    private val customerId: String,
): BucketFactory, AnalyticsBucketFactory, ScopedBucketFactory {

    /**
     * customerIdKey lets one parameter set serve both key names.
     */
    private fun createEvent(customerIdKey: String) = AnalyticsBucket(
        eventName = "element_engaged",
        parameters = params {
            put("button", "опубликовать")
            put("Action", "click")
            put(customerIdKey, customerId)
        }
    )

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent("customer_user_id")
    }

    /**
     * Same key as the scoped path, so these two buckets are identical.
     */
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent("customer_user_id")
    }

    /**
     * Only this factory uses "af_customer_user_id"; the other two send "customer_user_id".
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent("af_customer_user_id")
    }


}
