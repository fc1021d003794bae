/*
 * Builds the analytics bucket for a tap on the button in a promo code popup that leads to the
 * shop. buildBucket and createScopedBucket both skip the context and return the same bucket from
 * buildEvent. buildEvent sets the event name and has the companion's fillParams add the source
 * block name, a fixed Source_block label, the text and the title.
 */
package promocode.analytics2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal data class PromoCodePopupToShopClickEvent(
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
        // Saved under its own name, since `this` inside the params block refers to the builder
        // rather than the event.
        val event = this
        return AnalyticsBucket(
            eventName = "PromocodePopupToShopClickEvent",
            parameters = params { fillParams(event, this) }
        )
    }

    private companion object {
        fun fillParams(
            event: PromoCodePopupToShopClickEvent,
            params: AnalyticsParamsBuilder
        ) {
            with(params) {
                put("Source", event.sourceBlock.blockName)
                put("Source_block", "тап по кнопке перехода в магазин")
                put("text", event.text)
                put("title", event.title)
            }
        }
    }
}
