/*
 * Opens the blogger profile page through RenreRelNavigator. execute first requires view data, then
 * builds a navigation model from the current user id and an event source derived from the source
 * block. It passes that model, along with the profile page target, to the launcher.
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

class BloggerProfileAction(
    videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    /**
     * The same event source object is placed both in the feed request and in the model itself, so
     * both report the same hit.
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
        // Without view data nothing is launched, and buildActionParams is never reached, so no
        // event source is created.
        val navigationData = data.viewData ?: return
        renreRelLauncher.launch(
            renreRelNavModel = buildActionParams(sourceBlock),
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowBloggerProfile(navigationData)
        )
    }
}
