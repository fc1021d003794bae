/*
 * Navigation share callback that also receives a validated video review together with its recorder
 * data and analytics source block.
 */
package videoreview

import app.screen.NavigationShareAction
import app.review.model.ValidateVideoReviewData
import recorder.RecorderData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

interface VideoReviewCallback : NavigationShareAction {

    fun onValidatedVideoReview(
        validateVideoReviewData: ValidateVideoReviewData,
        recorderData: RecorderData,
        sourceBlock: SunlightAnalyticBlock
    )
}
