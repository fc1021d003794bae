/*
 * Builds the PersonalPushNotification: PUSH_DETECT analytics bucket for a push identified by id.
 * The parameters nest in layers: the id is the single top-level key, and its value holds DATA,
 * TITLE, a SENDER map and INAPP. The SENDER map pairs the sender's name with the title. Both
 * factory methods ignore the analytics context.
 */
package push.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.build
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic

data class PushDetectPersonalEvent(
    private val id: String,
    private val title: String?,
    private val data: String,
    private val sender: SunlightFirebaseMessagingServiceAnalytic.Sender,
    private val inApp: String?,
) : BucketFactory,
    ScopedBucketFactory {
    private fun buildEvent(): AnalyticsBucket =
        AnalyticsBucket(
            "PersonalPushNotification: PUSH_DETECT",
            build {
                addPersonalParams()
            },
        )

    context(AnalyticsParamsBuilder)
    private fun addPersonalParams() {
        // Keying by id gives each push its own top-level entry. For example, id 42 yields {42:
        // {DATA, TITLE, SENDER, INAPP}}.
        put(id, build { addDetailParams() })
    }

    context(AnalyticsParamsBuilder)
    private fun addDetailParams() {
        put("DATA", data)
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
        put(sender.name, title)
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEvent()
}
