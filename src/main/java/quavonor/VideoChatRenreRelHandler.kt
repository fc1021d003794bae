/*
 * Opens a video chat screen through the RenreRel navigator from a NavigationData payload.
 * launchVideoChat maps the payload to a chat object and returns early on null. It then launches
 * with a nav model holding a bare FeedsRequest and a page action chosen by the chat's room id.
 */
package quavonor

import analytics.hits.HitEventFactory
import renrerel.RenreRelNavModel
import renrerel.RenreRelNavigator
import review.feed.FeedRequest
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.prefs.ProfilePreferences

class VideoChatRenreRelHandler(
    videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences,
    private val videoChatMapper: ViewDataVideoChatMapper,
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    private fun buildRenreRelRequest(
        sourceBlock: SunlightAnalyticBlock,
    ): RenreRelNavModel {
        // The event source from the inherited getEventSource is shared by the feed request and the
        // nav model; the blogger id comes from profilePreferences.u().
        val eventSource = getEventSource(sourceBlock)
        return RenreRelNavModel(
            bloggerId = profilePreferences.u(),
            privoFenNavModel = FeedRequest.FeedsRequest(
                eventSource = eventSource,
            ),
            eventSource = eventSource,
            sourceBlock = sourceBlock,
        )
    }

    fun launchVideoChat(
        data: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator,
    ) {
        val videoChat = videoChatMapper.map(data) ?: return
        renreRelLauncher.launch(
            renreRelNavModel = buildRenreRelRequest(sourceBlock),
            sourceBlock = sourceBlock,
            renreRelActionToPage = if (videoChat.roomId != null) {
                RenreRelActionToPage.ShowVideoChatRoom(
                    chatData = videoChat,
                    shouldBackToChatActivities = true,
                )
            } else {
                RenreRelActionToPage.ShowChatsTab
            },
        )
    }
}
