/*
 * Retrofit endpoints for a blogger's avatars: upload a cropped image, or create a CyraNex from a
 * cropped video and then check its state or cancel it by avatar id. Every call suspends and
 * returns an ApiResult of BaseResponse; the state and cancel calls reuse UploadAvatarResponse.
 */
package cyranex

import app.result.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.CreateCyraNexResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.UploadAvatarResponse

internal interface CyraNexApi {

    /**
     * Reads the current state of one CyraNex, addressed by both the blogger id and the avatar id.
     */
    @GET("v6/customers/{blogger_id}/video-avatar/{avatar_id}/state/")
    suspend fun getCyraNexState(
        @Path("blogger_id") bloggerId: String,
        @Path("avatar_id") avatarId: String,
    ): ApiResult<BaseResponse<UploadAvatarResponse>>

    @POST("v6/customers/{blogger_id}/video-avatar/{avatar_id}/cancel/")
    suspend fun cancelCyraNex(
        @Path("blogger_id") bloggerId: String,
        @Path("avatar_id") avatarId: String,
    ): ApiResult<BaseResponse<UploadAvatarResponse>>

    /**
     * Sends the image part with a circle given as separate multipart fields: center_x, center_y
     * and radius.
     */
    @Multipart
    @POST("v6/customers/{blogger_id}/avatar/")
    suspend fun uploadAvatar(
        @Path("blogger_id") bloggerId: String,
        @Part image: MultipartBody.Part,
        @Part("center_x") centerX: Int,
        @Part("center_y") centerY: Int,
        @Part("radius") radius: Int,
    ): ApiResult<BaseResponse<UploadAvatarResponse>>

    /**
     * Sends the video with a crop rectangle: left_top_x and left_top_y give its corner, and the
     * requested width and height give its size.
     */
    @Multipart
    @POST("v6/customers/{blogger_id}/video-avatar/create/")
    suspend fun createCyraNex(
        @Path("blogger_id") bloggerId: String,
        @Part video: MultipartBody.Part,
        @Part("left_top_x") startX: Int,
        @Part("left_top_y") startY: Int,
        @Part("requested_crop_width") width: Int,
        @Part("requested_crop_height") height: Int,
    ): ApiResult<BaseResponse<CreateCyraNexResponse>>

}
