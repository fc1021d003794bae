/*
 * Builds the ChatTextMsgSendButtonClick analytics bucket from the source given at construction
 * plus a fixed Source_block label. Both factory interfaces hand off to one private builder, so the
 * bucket is the same whichever interface the caller goes through.
 */
package analytics.event2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class ChatTextMsgSendButtonClickEvent(
    private val source: String
) : BucketFactory, ScopedBucketFactory {

    /**
     * The analytics context is ignored, and a new bucket is built on every call.
     */
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    private fun createEvent() : AnalyticsBucket {
        val params = params { fillParams(this) }
        return AnalyticsBucket("ChatTextMsgSendButtonClick", params)
    }

    private fun fillParams(params: AnalyticsParamsBuilder) {
        params.put("Source", source)
        params.put("Source_block", "Тап по кнопке отправки текстового сообщения")
    }

    private companion object
}
