/*
 * Describes a promo-code banner tap as an analytics bucket named PromocodeBannerClickEvent. It
 * carries the source block's name, a fixed Source_block value and the banner text. Both factory
 * methods build a new bucket on each call and ignore the analytics context passed in.
 */
package promocode.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.analytic.params
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal data class PromoCodeBannerClickEvent(
    private val text: String,
    private val sourceBlock: SunlightAnalyticBlock
) : BucketFactory, ScopedBucketFactory {

    private fun createEvent() = AnalyticsBucket("PromocodeBannerClickEvent", params { fillParams(this@PromoCodeBannerClickEvent) })

    private fun AnalyticsParamsBuilder.fillParams(event: PromoCodeBannerClickEvent) {
        put("Source", event.sourceBlock.blockName)
        // Constant for every click, unlike Source, which follows sourceBlock.
        put("Source_block", "тап по баннеру")
        put("text", event.text)
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()
}
