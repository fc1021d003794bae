/*
 * Opens the blogger profile editing page through RenreRelNavigator. execute stops when the
 * navigation data has no view data. Otherwise it builds a model carrying the stored user id and an
 * event source computed from the source block, then launches the edit page with that view data.
 */
package quavonor

import analytics.hits.HitEventFactory
import renrerel.RenreRelNavModel
import renrerel.RenreRelNavigator
import review.feed.FeedRequest
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.prefs.ProfilePreferences

class BloggerProfileEditAction(
    videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    /**
     * bloggerId is the current user's own id from ProfilePreferences, not an id taken from the
     * navigation data.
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
        // A null viewData stops here, before buildActionParams, so no hit is created for a call
        // that does not navigate.
        val navigationData = data.viewData ?: return
        renreRelLauncher.launch(
            renreRelNavModel = buildActionParams(sourceBlock),
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowBloggerProfileEdit(navigationData)
        )
    }
}
