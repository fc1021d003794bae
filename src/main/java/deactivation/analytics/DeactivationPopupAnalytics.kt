/*
 * Builds the analytics bucket for the SuccessDeactivationAccountPopupClick event, tagged with the
 * customer id and source given at construction. Both factory entry points ignore the analytics
 * context they receive and return a new bucket with identical parameters, so regular and scoped
 * logging report the same data.
 */
package deactivation.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

internal class DeactivationPopupAnalytics(
    private val source: String,
    private val customerId: String
) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEventBucket()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEventBucket()
    }

    private fun createEventBucket(): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "SuccessDeactivationAccountPopupClick",
            parameters = params {
                fillParams()
            }
        )
    }

    private fun AnalyticsParamsBuilder.fillParams() {
        put("customer_id", customerId)
        put("Source", source)
        // Source_block is a fixed Russian label, the same in every bucket regardless of source or
        // customer.
        put("Source_block", "кнопка “Закрыть”")
    }

    private companion object
}
