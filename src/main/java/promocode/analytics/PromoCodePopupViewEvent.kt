/*
 * Builds a feedPopup analytics bucket for a promo-code popup view. Source holds the block name,
 * and type is always promocode. Each factory method builds a new bucket on every call and ignores
 * the analytics context.
 */
package promocode.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal data class PromoCodePopupViewEvent(
    private val sourceBlock: SunlightAnalyticBlock,
) : BucketFactory, ScopedBucketFactory {

    private fun createEvent() = AnalyticsBucket("feedPopup", params { fillParams(this@PromoCodePopupViewEvent) })

    private fun AnalyticsParamsBuilder.fillParams(event: PromoCodePopupViewEvent) {
        put("Source", event.sourceBlock.blockName)
        put("type", "promocode")
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()
}
