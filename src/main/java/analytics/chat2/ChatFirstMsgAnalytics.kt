/*
 * Builds the analytics event sent when a chat's first message is viewed, tagged with the name of
 * the block it came from. All three factory entry points ignore the analytics context and build a
 * new bucket in the same way.
 */
package analytics.chat2

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal class ChatFirstMsgAnalytics(private val source: SunlightAnalyticBlock) : BucketFactory,
    ScopedBucketFactory, AnalyticsBucketFactory {

    private fun buildEvent(): AnalyticsBucket {
        return AnalyticsBucket(CHAT_FIRST_MSG_VIEW, params {
            fillParams(this@ChatFirstMsgAnalytics, this)
        })
    }

    /**
     * Writes the one Source parameter from the block's name. It reads the block through the passed
     * instance, which buildEvent always sets to this object.
     */
    private fun fillParams(analytics: ChatFirstMsgAnalytics, params: AnalyticsParamsBuilder) {
        params[STR_SOURCE] = analytics.source.blockName
    }

    /**
     * The context is unused. Each call returns a new bucket with the same event name and
     * parameters, whichever of the three interfaces the caller uses.
     */
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    private companion object {
        const val CHAT_FIRST_MSG_VIEW = "ChatFirstMsgView"
        const val STR_SOURCE = "Source"
    }

}
