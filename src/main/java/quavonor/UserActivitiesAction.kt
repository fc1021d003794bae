/*
 * Launches the user activities page through RenreRelNavigator. ShowUserActivities carries no data
 * and execute has no early return, so each call launches. The model carries the current user id
 * from ProfilePreferences and an event source built from the source block with the cumulative feed
 * hit source.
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

class UserActivitiesAction(

    videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    /**
     * The feed request and the model share one event source instance, so both report the same
     * source block.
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
        renreRelLauncher.launch(
            renreRelNavModel = buildActionParams(sourceBlock),
            sourceBlock = sourceBlock,
            renreRelActionToPage = RenreRelActionToPage.ShowUserActivities
        )
    }
}
