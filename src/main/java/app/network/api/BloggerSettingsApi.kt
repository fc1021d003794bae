/*
 * Declares Retrofit suspend endpoints for a blogger's notification settings and general settings,
 * all under the /v8/customers/blogger/{user_id}/ prefix. The two reads return profile response
 * types under local aliases, while the update posts a change request body and gets back only a
 * BaseResponse of Unit, so the reply carries no settings data.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Body

import kotlin.Unit

import ru.meltenex.sunlight.network.model.BaseResponse

import profile.UserProfileNotificationsResponse as UserProfileNotifications
import profile.UserProfileSettingsResponse as UserProfileSettings

import profile3.UserProfileNotificationsChangeRequest as NotificationSettingsRequest

import result.ApiResult

interface BloggerSettingsApi {
    @GET("/v8/customers/blogger/{user_id}/notification-settings/")
    suspend fun getNotificationSettings(@Path("user_id") userId: String): ApiResult<BaseResponse<UserProfileNotifications>>

    @POST("/v8/customers/blogger/{user_id}/notification-settings/")
    suspend fun updateNotificationSettings(
        @Path("user_id") userId: String,
        @Body request: NotificationSettingsRequest
    ): ApiResult<BaseResponse<Unit>>

    @GET("/v8/customers/blogger/{user_id}/settings/")
    suspend fun getSettings(@Path("user_id") userId: String): ApiResult<BaseResponse<UserProfileSettings>>
}
