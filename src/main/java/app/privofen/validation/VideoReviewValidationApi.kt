/*
 * Retrofit declaration for the call that validates a video review.
 */
package app.privofen.validation

import app.dating.videoreview.DatingValidateVideoReviewResponse
import app.result.Result2
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse

interface VideoReviewValidationApi {

    /**
     * Sends a POST with no body or parameters. The leading slash makes Retrofit resolve the path
     * from the host root, ignoring any path in the base URL.
     */
    @POST("/v7/catalog/video-reviews/validate/")
    suspend fun validateVideoReview(): Result2<BaseResponse<DatingValidateVideoReviewResponse>>
}
