/*
 * Opens the Fenbefen page inside the RenreRel flow. The navigation data is converted by
 * ViewDataFenbefenMapper, and the mapped result, not the raw view data, is handed to the page
 * target. The launch model carries the stored user id and an event source derived from the source
 * block with the default hit source.
 */
package quavonor

import analytics.hits.HitEventFactory
import renrerel.RenreRelNavModel
import renrerel.RenreRelNavigator
import review.feed.FeedRequest
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.mapper.ViewDataFenbefenMapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.prefs.ProfilePreferences

class FenbefenAction(
    videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences,
    private val mapper: ViewDataFenbefenMapper
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    /**
     * eventSource is computed once and shared by the feed request and the model, so both carry the
     * same hit.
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

    /**
     * Opens fenbefen in play share only when the data can be mapped.
     */
    fun execute(
        data: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator
    ) {
        // Mapping happens before buildActionParams, so an input that cannot be mapped creates no
        // event source and launches nothing.
        val navigationData = mapper.map(data) ?: return
        renreRelLauncher.launch(
            renreRelNavModel = buildActionParams(sourceBlock),
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowFenbefenInRenreRel(navigationData)
        )
    }
}
