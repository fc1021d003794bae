/*
 * Declares Retrofit suspend endpoints that combine deleting a video review, loading a blogger
 * profile, paging through a blogger's own video-review previews, and blocking or unblocking a user
 * through complaints routes. No path has a leading slash, so Retrofit resolves each one under the
 * base URL's path.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

import kotlin.Unit

import ru.meltenex.sunlight.network.model.BaseResponse

import result.ApiResult

import app.profile.preview.UserVideoPreviewsResponse

import profile.response.UserProfileResponse

import app.request.BlockUserRequest

interface VideoReviewApi {

    @POST("v6/catalog/video-reviews/{video_id}/delete/")
    suspend fun deleteVideoReview(@Path("video_id") id: String) : ApiResult<BaseResponse<Unit>>

    @GET("v8/customers/blogger/{user_id}/")
    suspend fun getBlogger(@Path("user_id") id: String): ApiResult<BaseResponse<UserProfileResponse>>

    /**
     * Each entry of the map becomes a query parameter, so the caller picks the pagination keys; an
     * empty map sends none.
     */
    @GET("v8/customers/blogger/video-reviews/{id}/own/previews/")
    suspend fun getOwnVideoReviewPreviews(
        @Path("id") id: String,
        @QueryMap paginationParams: Map<String, String>,
    ): ApiResult<BaseResponse<UserVideoPreviewsResponse>>

    @POST("v7/complaints/block-user/")
    suspend fun blockUser(@Body request: BlockUserRequest): ApiResult<BaseResponse<Unit>>

    @POST("v7/complaints/unblock-user/")
    suspend fun unblockUser(@Body request: BlockUserRequest): ApiResult<BaseResponse<Unit>>
}
