/*
 * Base for the navigation actions; it shares one helper that turns a source block into an event
 * source through HitEventFactory.
 */
package quavonor

import analytics.hits.HitEventFactory
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.video_reviews_api.launcher.models.HitSource

abstract class BaseRenreRelAction(
    private val videoReviewImpressionEventSourceMapper: HitEventFactory
) {

    /**
     * When hitSource is omitted, CUMULATIVE_FEED_HIT_SOURCE is used, and each subclass shown
     * relies on that default.
     */
    protected fun getEventSource(
        sourceBlock: SunlightAnalyticBlock,
        hitSource: HitSource = HitSource.CUMULATIVE_FEED_HIT_SOURCE
    ) = videoReviewImpressionEventSourceMapper.createHit(sourceBlock, hitSource)
}
