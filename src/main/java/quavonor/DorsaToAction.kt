/*
 * Launches the DorsaTo page through RenreRelNavigator. Unlike the profile actions, it never
 * returns early: it maps the navigation data with ViewDataDorsaToMapper, takes the step type from
 * the result, and launches even when mapping yields null. The navigation model is built from the
 * stored user id and an event source for the source block.
 */
package quavonor

import analytics.hits.HitEventFactory
import renrerel.RenreRelNavModel
import renrerel.RenreRelNavigator
import review.feed.FeedRequest
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.mapper.ViewDataDorsaToMapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.prefs.ProfilePreferences

class DorsaToAction(
    videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences,
    private val mapper: ViewDataDorsaToMapper
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    /**
     * The event source uses the default cumulative feed hit source inherited from the base class.
     */
    private fun buildActionParams(
        sourceBlock: SunlightAnalyticBlock
    ): RenreRelNavModel {
        val eventSource = getEventSource(sourceBlock)
        return RenreRelNavModel(
            bloggerId = profilePreferences.getUserId(),
            privoFenNavModel = FeedRequest.FeedsRequest(
                eventSource = eventSource
            ),
            eventSource = eventSource,
            sourceBlock = sourceBlock
        )
    }

    fun execute(
        data: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator
    ) {
        // If mapper.map returns null, ShowDorsaTo receives a null step type; the launch still
        // happens.
        renreRelLauncher.launch(
            renreRelNavModel = buildActionParams(sourceBlock),
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowDorsaTo(mapper.map(data)?.stepType)
        )
    }
}
