/*
 * Builds a PromocodeViewEvent analytics bucket for a promo-code banner being shown, carrying the
 * source block's name and the banner text. buildBucket and createScopedBucket both build a new
 * bucket on each call and do not use the analytics context.
 */
package promocode.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal data class PromoCodeBannerViewEvent(
    private val text: String,
    private val sourceBlock: SunlightAnalyticBlock
) : BucketFactory, ScopedBucketFactory {

    private fun createEvent() = AnalyticsBucket("PromocodeViewEvent", params { fillParams(this@PromoCodeBannerViewEvent) })

    private fun AnalyticsParamsBuilder.fillParams(event: PromoCodeBannerViewEvent) {
        put("Source", event.sourceBlock.blockName)
        put("text", event.text)
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()
}
