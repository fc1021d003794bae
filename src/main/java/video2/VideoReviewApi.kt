/*
 * Retrofit service with two suspending POST calls, one creating a video review and one retrying an
 * upload; each sends its request as the body and returns the same wrapped
 * CreateVideoReviewResponse.
 */
package video2

import app.result.Result2
import retrofit2.http.Body
import retrofit2.http.POST
import ru.meltenex.sunlight.dating_publish_video_impl.data.model.CreateVideoReviewRequest
import ru.meltenex.sunlight.network.model.BaseResponse
import videoreview.model.CreateVideoReviewResponse
import videoreview.model.RetryUploadVideoReviewRequest

public interface VideoReviewApi {

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and drops any path in
     * the base URL.
     */
    @POST("/v7/catalog/video-reviews/create/")
    public suspend fun createVideoReview(
        @Body sendVideoReviewRequest: CreateVideoReviewRequest,
    ): Result2<BaseResponse<CreateVideoReviewResponse>>

    @POST("/v7/catalog/video-reviews/retry/")
    public suspend fun retryVideoReview(
        @Body request: RetryUploadVideoReviewRequest,
    ): Result2<BaseResponse<CreateVideoReviewResponse>>

}
