/*
 * Builds the analytics event sent when the block button is tapped, tagged with the caller's source
 * string. Both factory entry points ignore the context they receive and use one private builder,
 * so plain and scoped buckets get the same name and parameters.
 */
package analytics.chat

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class BlockButtonClickEvent(
    private val source: String,
) : BucketFactory, ScopedBucketFactory {

    private companion object;

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Builds a new bucket on each call. The params builder lambda passes its receiver to
     * fillParams, which adds the source and a fixed Source_block value.
     */
    private fun buildEvent(): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "ChatUserBlockButtonClick",
            parameters = AnalyticsParams.build {
                fillParams(this@BlockButtonClickEvent, this)
            }
        )
    }

    private fun fillParams(event: BlockButtonClickEvent, params: AnalyticsParamsBuilder) {
        with(params) {
            put("Source", event.source)
            put("Source_block", "тап по кнопке “Заблокировать” в шторке")
        }
    }
}
