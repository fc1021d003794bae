/*
 * Turns the analytics block that led to a hit into a share-source variant, passing the hit source
 * along unchanged.
 */
package analytics.hits

import review.feed.ShareSource
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.video_reviews_api.launcher.models.HitSource

class HitEventFactory {

    fun createHit(
        sourceBlock: SunlightAnalyticBlock,
        hitSource: HitSource
    ): ShareSource {
        return when (sourceBlock) {
            SunlightAnalyticBlock.DEEPLINK -> {
                ShareSource.DeeplinkSource(hitSourceTemp = hitSource)
            }

            SunlightAnalyticBlock.PUSH -> {
                ShareSource.PushSource(hitSourceTemp = hitSource)
            }

            else -> {
                // Any block other than DEEPLINK and PUSH becomes a banner source that also keeps
                // the block's name. A new block value lands here unless it gets its own branch.
                ShareSource.BannerSource(
                    hitSourceTemp = hitSource,
                    sourceTemp = sourceBlock.blockName,
                )
            }
        }
    }
}
