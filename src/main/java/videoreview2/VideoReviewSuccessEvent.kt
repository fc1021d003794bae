/*
 * Builds the "ProductVideoReviewSuccess" event with a Type parameter, offered through the bucket
 * and scoped-bucket factories but not AnalyticsBucketFactory.
 */
package videoreview2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class VideoReviewSuccessEvent(
    private val isSuccess: Boolean,
): BucketFactory, ScopedBucketFactory {

    private fun createEvent() = AnalyticsBucket(
        eventName = "ProductVideoReviewSuccess",
        parameters = params {
            // The else branch is null ?: "Error", which always gives "Error"; so isSuccess true
            // sends "Success", false sends "Error", and Type is never null.
            put("Type", if (isSuccess) "Success" else null ?: "Error")
        }
    )

    override fun createScopedBucket(analyticsContext: AnalyticsContext) = createEvent()

    override fun buildBucket(analyticsContext: AnalyticsContext) = createEvent()

    private companion object
}
