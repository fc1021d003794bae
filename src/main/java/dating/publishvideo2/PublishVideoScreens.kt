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
        // Forward moves slide right to left and back moves slide left to right, so pop animations
        // mirror the push ones.
        return FragmentScreen(
            enterAnimation = AnimationResources.anim_enter_right_to_left,
            exitAnimation = AnimationResources.anim_exit_right_to_left,
            popEnterAnimation = AnimationResources.anim_enter_left_to_right,
            popExitAnimation = AnimationResources.anim_exit_left_to_right,
            fragmentCreator = {
                DatingPublishVideoFragment.newInstance(
                    validateVideoReviewData, recorderData, sourceBlock
                )
            }
        )
    }
}
