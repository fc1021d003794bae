/*
 * Reacts to a validated video review by navigating forward to the publish video screen.
 */
package dating.publishvideo2

import app.review.model.ValidateVideoReviewData
import app.router.DefaultsHolder
import recorder.RecorderData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import videoreview.VideoReviewCallback

class PublishVideoNavigatorImpl(private val router: DefaultsHolder) : VideoReviewCallback {

    override fun onValidatedVideoReview(
        validateVideoReviewData: ValidateVideoReviewData,
        recorderData: RecorderData,
        sourceBlock: SunlightAnalyticBlock
    ) {
        // The review data, recorder data and source analytics block reach the screen unchanged.
        router.navigateTo(PublishVideoScreens.buildScreen(validateVideoReviewData, recorderData, sourceBlock))
    }
}
