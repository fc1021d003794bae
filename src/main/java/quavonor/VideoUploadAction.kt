/*
 * Picks an upload entry point from the navigation data's view data and launches it through
 * RenreRelNavigator. The navigation model is built inline, with the stored user id and one event
 * source shared by the feed request and the model. The chosen page target is then launched with
 * that model.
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

class VideoUploadAction(
    videoReviewImpressionEventSourceMapper: HitEventFactory,
    private val profilePreferences: ProfilePreferences
) : BaseRenreRelAction(videoReviewImpressionEventSourceMapper) {

    fun execute(
        data: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        renreRelLauncher: RenreRelNavigator
    ) {
        val eventSource = getEventSource(sourceBlock)
        val renreRelNavModel = RenreRelNavModel(
            bloggerId = profilePreferences.getUserId(),
            privoFenNavModel = FeedRequest.FeedsRequest(
                eventSource = eventSource
            ),
            eventSource = eventSource,
            sourceBlock = sourceBlock
        )
        // Matching is exact and case-sensitive: "camera" opens the recorder and "gallery" opens
        // the gallery. Anything else, such as null or "Camera", falls back to the upload dialog.
        val actionToPage = when(data.viewData) {
            "camera" -> {
                RenreRelActionToPage.OpenVideoRecorder
            }
            "gallery" -> {
                RenreRelActionToPage.OpenGallery
            }
            else ->  {
                RenreRelActionToPage.ShowVideoUploadDialog
            }
        }
        renreRelLauncher.launch(
            renreRelNavModel = renreRelNavModel,
            sourceBlock = sourceBlock,
            renreRelActionToPage = actionToPage
        )
    }

    private companion object {

    }

}
