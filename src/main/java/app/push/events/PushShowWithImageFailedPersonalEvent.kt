/*
 * Analytics event for a personal push whose image display failed. Both factory methods ignore the
 * context and build the same bucket, which nests the data string under a key equal to the push id,
 * next to a top-level INAPP entry.
 */
package app.push.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

data class PushShowWithImageFailedPersonalEvent(
    private val id: String,
    private val data: String,
    private val inApp: String?
) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    private fun createEvent() = AnalyticsBucket(
        eventName = "PersonalPushNotificationFactory: PUSH_SHOW_WITH_IMAGE_FAILED",
        parameters = AnalyticsParams.params { putParams(this@PushShowWithImageFailedPersonalEvent) }
    )

    private fun AnalyticsParamsBuilder.putParams(event: PushShowWithImageFailedPersonalEvent) {
        // The push id itself becomes the parameter key, so each id gives a different key. For
        // example, id "42" yields 42 → {DATA: data}.
        param(event.id, AnalyticsParams.params { putData(event) })
        param("INAPP", event.inApp)
    }

    private fun AnalyticsParamsBuilder.putData(event: PushShowWithImageFailedPersonalEvent) {
        param("DATA", event.data)
    }
}
