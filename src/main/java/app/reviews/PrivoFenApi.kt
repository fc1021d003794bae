/*
 * Retrofit description of review actions, like, hit, share, pin, delete and profile stories, where
 * each suspend call returns a Result2 wrapper instead of throwing. Most results nest the body in
 * BaseResponse.
 */
package app.reviews

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import app.privofen.ProfileStoriesResponse
import app.privofen.ReviewData

import app.result.Result2
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.ResponseWithoutContent

interface PrivoFenApi {

    /**
     * Set and unset both return the review's data in the body, so the caller can refresh from the
     * response instead of toggling locally.
     */
    @POST("/v7/catalog/video-reviews/{review_id}/like/set/")
    suspend fun likeVideoReview(
        @Path("review_id") reviewId: String
    ): Result2<BaseResponse<ReviewData>>

    @POST("/v7/catalog/video-reviews/{review_id}/like/unset/")
    suspend fun unlikeVideoReview(
        @Path("review_id") reviewId: String
    ): Result2<BaseResponse<ReviewData>>

    /**
     * The integer source goes into the URL as a path segment, and the result carries no decoded
     * body.
     */
    @POST("/v6/catalog/video-reviews/{review_id}/hit/{source}/")
    suspend fun registerHit(
        @Path("review_id") id: String,
        @Path("source") source: Int
    ): Result2<Unit>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path, while
     * the slash-prefixed paths resolve from the host root. This result is also not wrapped in
     * BaseResponse.
     */
    @POST("v6/catalog/video-reviews/{review_id}/share/")
    suspend fun shareReview(
        @Path("review_id") id: String,
    ): Result2<ResponseWithoutContent>

    /**
     * Pin unset, pin set and delete share one shape: a BaseResponse with no content, so only its
     * status matters.
     */
    @POST("/v6/catalog/video-reviews/{review_id}/pin/unset/")
    suspend fun unpinReview(
        @Path("review_id") reviewId: String
    ): Result2<BaseResponse<ResponseWithoutContent>>

    @POST("/v6/catalog/video-reviews/{review_id}/pin/set/")
    suspend fun pinReview(
        @Path("review_id") reviewId: String
    ): Result2<BaseResponse<ResponseWithoutContent>>

    @POST("/v6/catalog/video-reviews/{review_id}/delete/")
    suspend fun deleteReview(
        @Path("review_id") reviewId: String
    ): Result2<BaseResponse<ResponseWithoutContent>>

    /**
     * The excluded review id is always sent as a query value, and the path is relative like
     * shareReview.
     */
    @GET("v8/dating/profile/{user_id}/stories/list/")
    suspend fun getProfileStories(
        @Path("user_id") userId: String,
        @Query("exclude_review_id") excludeReviewId: String,
    ): Result2<BaseResponse<ProfileStoriesResponse>>
}
