/*
 * Analytics event for a global push shown without an image, recording only the nullable in-app
 * value. Scoped and unscoped factory calls both ignore the context and delegate to createEvent, so
 * each call builds a new bucket with the same contents.
 */
package app.push.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

/**
 * Happens when a push is shown without an image
 */
data class PushShowWithoutImageSuccessEvent(private val inApp: String?) : BucketFactory,
    ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    private fun createEvent() = AnalyticsBucket(
        eventName = "GlobalPushNotificationFactory: PUSH_SHOW_WITHOUT_IMAGE_SUCCESS",
        parameters = AnalyticsParams.params { putInApp(this@PushShowWithoutImageSuccessEvent) }
    )

    /**
     * inApp is forwarded unchanged even when null, under the same INAPP key the other push events
     * use.
     */
    private fun AnalyticsParamsBuilder.putInApp(event: PushShowWithoutImageSuccessEvent) {
        param("INAPP", event.inApp)
    }
}
