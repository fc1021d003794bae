/*
 * Analytics event for a push shown after its image failed to load, carrying the push title and the
 * in-app value. Both factory methods ignore the analytics context and delegate to createEvent, so
 * scoped and unscoped logging produce identical buckets.
 */
package app.push.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

/**
 * Happens after failed image load
 */
data class PushShowWithImageFailedEvent(
    private val title: String,
    private val inApp: String?,
) : BucketFactory, ScopedBucketFactory{

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    private fun createEvent() = AnalyticsBucket(
        eventName = "GlobalPushNotificationFactory: PUSH_SHOW_WITH_IMAGE_FAILED",
        parameters = AnalyticsParams.params { putParams(this@PushShowWithImageFailedEvent) }
    )

    private fun AnalyticsParamsBuilder.putParams(event: PushShowWithImageFailedEvent) {
        param("TITLE", event.title)
        // inApp is nullable and is handed to param unchanged.
        param("INAPP", event.inApp)
    }
}
