/*
 * Builds the analytics bucket for a tap on the copy button in a promo code popup. Both factory
 * entry points ignore the analytics context and delegate to buildEvent. buildEvent names the
 * event, and the companion's fillParams writes four parameters: the source block name, a fixed
 * Source_block label, the text and the title.
 */
package promocode.analytics2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal data class PromoCodePopupCopyClickEvent(
    private val text: String,
    private val title: String,
    private val sourceBlock: SunlightAnalyticBlock,
) : BucketFactory, ScopedBucketFactory {
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    private fun buildEvent(): AnalyticsBucket {
        // Keeps a reference to the event, because inside the params lambda `this` is the parameter
        // builder.
        val event = this
        return AnalyticsBucket(
            eventName = "PromocodePopupCopyClickEvent",
            parameters = params { fillParams(event, this) }
        )
    }

    private companion object {
        fun fillParams(
            event: PromoCodePopupCopyClickEvent,
            params: AnalyticsParamsBuilder
        ) {
            with(params) {
                put("Source", event.sourceBlock.blockName)
                put("Source_block", "тап по кнопке копирования")
                put("text", event.text)
                put("title", event.title)
            }
        }
    }
}
