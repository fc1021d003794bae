/*
 * Declares Retrofit suspend endpoints for a blogger's profile: reading and posting profile edit
 * data, deleting the video avatar and the avatar, and fetching the video-avatar bootstrap payload.
 * Every call puts the user id into the path and returns the server's BaseResponse wrapped in
 * ApiResult, with Unit where no body is expected.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import kotlin.Unit

import ru.meltenex.sunlight.network.model.BaseResponse

import cyranex.CyraNexBootstrap

import result.ApiResult

import app.profile.model.UserProfileEditResponse

import profile.request.ProfileEditChangeRequest

interface BloggerProfileApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the unslashed v6 paths below.
     */
    @GET("/v8/customers/blogger/{user_id}/edit/")
    suspend fun getBloggerEditInfo(@Path("user_id") id: String): ApiResult<BaseResponse<UserProfileEditResponse>>

    @POST("/v8/customers/blogger/{user_id}/edit/")
    suspend fun editBlogger(
        @Path("user_id") id: String,
        @Body request: ProfileEditChangeRequest
    ): ApiResult<BaseResponse<Unit>>

    /**
     * Sent as POST to a delete path, while deleteAvatar uses HTTP DELETE, so the annotation
     * decides which request the server receives.
     */
    @POST("v6/customers/{user_id}/video-avatar/delete/")
    suspend fun deleteCyraNex(
        @Path("user_id") userId: String,
    ): ApiResult<BaseResponse<Unit>>

    @DELETE("v6/customers/{user_id}/avatar/delete/")
    suspend fun deleteAvatar(
        @Path("user_id") userId: String
    ): ApiResult<BaseResponse<Unit>>

    @GET("v6/customers/{id}/video-avatar/bootstrap/")
    suspend fun fetchCyraNexBootstrap(@Path("id") id: String): ApiResult<BaseResponse<CyraNexBootstrap>>
}
