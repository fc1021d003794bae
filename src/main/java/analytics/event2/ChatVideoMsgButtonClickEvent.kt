/*
 * Builds the ChatVideoMsgButtonClick analytics bucket from the constructor's source and a fixed
 * Source_block label. buildBucket and createScopedBucket both ignore the context and return the
 * result of the same private builder, so either interface yields an identical event.
 */
package analytics.event2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params

class ChatVideoMsgButtonClickEvent(
    private val source: String
) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return createEvent()
    }

    private fun createEvent() : AnalyticsBucket {
        val params = params { fillParams(this) }
        return AnalyticsBucket("ChatVideoMsgButtonClick", params)
    }

    private fun fillParams(params: AnalyticsParamsBuilder) {
        params.put("Source", source)
        // This label is a constant, while Source varies per instance.
        params.put("Source_block", "Тап по кнопке отправки видеосообщения")
    }

    private companion object
}
