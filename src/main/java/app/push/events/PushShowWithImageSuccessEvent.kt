/*
 * Analytics event sent when a global push is shown with its image loaded, carrying only the in-app
 * value. Both factory methods ignore the analytics context and return an identical, newly built
 * bucket.
 */
package app.push.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

/**
 * Happens only if image loading succeeded
 */
data class PushShowWithImageSuccessEvent(
    private val inApp: String?,
) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }
    
    /**
     * This event differs from PushShowWithoutImageSuccessEvent only in its event name, since both
     * carry just the INAPP parameter.
     */
    private fun createEvent() = AnalyticsBucket(
        eventName = "GlobalPushNotificationFactory: PUSH_SHOW_WITH_IMAGE_SUCCESS",
        parameters = AnalyticsParams.params { putInApp(this@PushShowWithImageSuccessEvent) }
    )

    private fun AnalyticsParamsBuilder.putInApp(event: PushShowWithImageSuccessEvent) {
        param("INAPP", event.inApp)
    }
}
