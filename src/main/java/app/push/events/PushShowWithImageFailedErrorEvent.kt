/*
 * Analytics event for a push whose image display failed with an exception. Both factory methods
 * ignore the analytics context and build the same bucket, which carries the throwable under the
 * Error key.
 */
package app.push.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

data class PushShowWithImageFailedErrorEvent(
    private val throwable: Throwable,
) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    /**
     * A new bucket is built on every call. The event name is the same as in
     * PushShowWithImageFailedEvent, so only the Error parameter tells the two apart.
     */
    private fun createEvent() = AnalyticsBucket(
        eventName = "GlobalPushNotificationFactory: PUSH_SHOW_WITH_IMAGE_FAILED",
        parameters = AnalyticsParams.params { putThrowable(throwable) }
    )

    private fun AnalyticsParamsBuilder.putThrowable(throwable: Throwable) {
        param("Error", throwable)
    }
}
