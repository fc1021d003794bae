/*
 * Builds the navigation screen for publishing a video, pairing the fragment with slide animations.
 */
package dating.publishvideo2

import app.resources.AnimationResources
import app.review.model.ValidateVideoReviewData
import app.ui.screens.FragmentScreen
import recorder.RecorderData
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

object PublishVideoScreens {
    fun buildScreen(
        validateVideoReviewData: ValidateVideoReviewData,
        recorderData: RecorderData,
        sourceBlock: SunlightAnalyticBlock
    ): FragmentScreen {
        // Forward navigation slides right to left, and the pop animations slide left to right.
        return FragmentScreen(
            enterResId = AnimationResources.anim_enter_right_to_left,
            exitResId = AnimationResources.anim_exit_right_to_left,
            popEnterResId = AnimationResources.anim_enter_left_to_right,
            popExitResId = AnimationResources.anim_exit_left_to_right,
            fragmentCreator = {
                DatingPublishVideoFragment.newInstance(
                    validateVideoReviewData, recorderData, sourceBlock
                )
            }
        )
    }
}
