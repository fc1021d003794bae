/*
 * Assembles RenreRelNavModel instances for the launcher. It turns the analytic block into a share
 * source through the hit event factory, then bundles that source with the current blogger id and a
 * feeds request.
 */
package app.renrerel.launcher

import analytics.hits.HitEventFactory

import renrerel.RenreRelNavModel

import review.feed.FeedRequest
import review.feed.ShareSource

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_api.launcher.models.HitSource

class RenreRelNavModelFactory(
    private val videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences
) {

    /**
     * The hit source defaults to the cumulative feed source. The only caller here uses that
     * default.
     */
    private fun resolveEventSource(
        sourceBlock: SunlightAnalyticBlock,
        hitSource: HitSource = HitSource.CUMULATIVE_FEED_HIT_SOURCE
    ): ShareSource {
        return videoReviewImpressionEventSourceMapper.createHit(sourceBlock, hitSource)
    }

    /**
     * The share source is resolved once and reused. The feed request and the nav model therefore
     * carry the same event source object. The blogger id is read from preferences on every call,
     * so it reflects the current profile.
     */
    fun createNavModel(sourceBlock: SunlightAnalyticBlock = SunlightAnalyticBlock.DEFAULT_BLOCK): RenreRelNavModel {
        val shareSource =  resolveEventSource(sourceBlock)

        return RenreRelNavModel(
            bloggerId = profilePreferences.getBloggerId(),
            privoFenNavModel = FeedRequest.FeedsRequest(
                eventSource = shareSource
            ),
            eventSource = shareSource,
            sourceBlock = sourceBlock
        )
    }
}
