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
     * A single event source feeds both the feed request and the share source, with the user id
     * read at call time.
     */
    private fun buildActionParams(
        sourceBlock: SunlightAnalyticBlock
    ): RenreRelNavModel {
        val eventSource = getEventSource(sourceBlock)
        return RenreRelNavModel(
            userId = profilePreferences.getUserId(),
            feedRequest = FeedRequest.FeedsRequest(
                eventSource = eventSource
            ),
            shareSource = eventSource,
            sourceBlock = sourceBlock
        )
    }

    /**
     * Always opens user activities. The navigation data is not read.
     */
    fun execute(
        data: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator
    ) {
        renreRelLauncher.launch(
            renreRelNavModel = buildActionParams(sourceBlock),
            actionsBlock = sourceBlock,
            actionToPage = RenreRelActionToPage.ShowUserActivities
        )
    }
}
