/*
 * Launches video-review creation by showing the creation selector bottom sheet on the given
 * fragment manager and passing the record launcher data through unchanged.
 */
package video.reviews.navigation

import androidx.fragment.app.FragmentManager
import app.navigation12.VideoReviewCreateLauncher
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCreateSelectorBottomSheet
import videorecord.AlviNexRecordLauncherData

class VideoReviewCreateNavigation : VideoReviewCreateLauncher {

    override fun showNavigation(fragmentManager: FragmentManager, data: AlviNexRecordLauncherData) {
        VideoReviewCreateSelectorBottomSheet.show(fragmentManager, data)
    }
}
