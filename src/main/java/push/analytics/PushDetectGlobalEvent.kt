/*
 * Turns a detected global push into the GlobalPushNotification: PUSH_DETECT analytics bucket. The
 * params builder is passed down through context receivers: buildEvent opens it, addParams writes
 * TITLE, a nested SENDER map and INAPP, and addSenderParams fills that nested map. Both factory
 * methods ignore the analytics context.
 */
package push.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.build
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic

data class PushDetectGlobalEvent(
    private val title: String?,
    private val sender: SunlightFirebaseMessagingServiceAnalytic.Sender,
    private val inApp: String?,
) : BucketFactory,
    ScopedBucketFactory {
    private fun buildEvent(): AnalyticsBucket =
        AnalyticsBucket(
            "GlobalPushNotification: PUSH_DETECT",
            build {
                addParams()
            },
        )

    context(AnalyticsParamsBuilder)
    private fun addParams() {
        put("TITLE", title)
        put(
            "SENDER",
            build {
                addSenderParams()
            },
        )
        put("INAPP", inApp)
    }

    context(AnalyticsParamsBuilder)
    private fun addSenderParams() {
        // The sender's name is the key and the title is the value, so a title of Hi gives SENDER =
        // {sender name: Hi}.
        put(sender.name, title)
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
}
