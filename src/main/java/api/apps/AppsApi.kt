/*
 * Describes ten app-related remote API methods and builds each request without sending it. Every
 * AppsApiCalls function creates an InternalApiMethodCall named after the remote method, such as
 * "apps.recommend", adds its parameters, and returns that call itself as the Parsable. Each call
 * carries a parser lambda that reads the JSON reply as an ApiResponse envelope through the shared
 * GsonHolder.gson and hands back only its inner response. Arguments typed as nullable are added
 * only when non-null, so leaving them null drops them from the request.
 */
package api.apps

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.api.generated.apps.dto.AppsActionBannerDto
import com.vk.api.generated.apps.dto.AppsInviteFriendActivityDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.generated.ApiResponse
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import app.daldenix.catalog.AppBanner
import app.daldenix.catalog.CheckInviteFriendResponse
import app.daldenix.catalog.NotificationsAllowedResponse

/**
 * Contract implemented by AppsApiProvider.create; the null defaults declared here are inherited by
 * implementations, which in Kotlin may not restate them.
 */
interface AppsApi {
    fun addToGroup(appId: Int, groupId: UserId, shouldSendPush: Boolean?): Parsable<BaseBoolIntDto>

    fun allowNotifications(appId: Int): Parsable<BaseOkResponseDto>

    fun changeAppBadgeStatus(appId: Int, isBadgeAllowed: Boolean): Parsable<BaseBoolIntDto>

    fun checkInviteFriend(userId: UserId, appId: Int): Parsable<CheckInviteFriendResponse>

    fun denyNotifications(appId: Int): Parsable<BaseOkResponseDto>

    fun getActionMenuBanner(appId: Int): Parsable<AppsActionBannerDto>

    fun appsInviteFriend(userId: UserId, activity: AppsInviteFriendActivityDto? = null, appId: Int? = null, requestKey: String? = null): Parsable<BaseBoolIntDto>

    fun appsIsNotificationsAllowed(userId: UserId? = null, appId: Int? = null): Parsable<NotificationsAllowedResponse>

    fun recommend(appId: Int, isRecommended: Boolean): Parsable<BaseBoolIntDto>

    fun startCall(appId: Int): Parsable<AppBanner>

    // Builds the API method calls behind AppsApi and parses their responses.
    object AppsApiCalls {
        // Gson cannot see the generic argument of ApiResponse at runtime, so the parameterized
        // Type is built by hand; without it the response field would come back as a generic map
        // structure instead of BaseBoolIntDto. Only the envelope's response field is returned.
        private fun parseAddToGroup(reader: JsonReader): BaseBoolIntDto {
            val type = TypeToken.getParameterized(ApiResponse::class.java, BaseBoolIntDto::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<BaseBoolIntDto>>(reader, type)).response
        }

        private fun parseAllowNotifications(reader: JsonReader): BaseOkResponseDto {
            val type = TypeToken.getParameterized(ApiResponse::class.java, BaseOkResponseDto::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<BaseOkResponseDto>>(reader, type)).response
        }

        // Same envelope unwrapping as parseAddToGroup; parseInviteFriend and parseRecommend also
        // decode BaseBoolIntDto this way, one parser per remote method.
        private fun parseBadgeStatus(reader: JsonReader): BaseBoolIntDto {
            val type = TypeToken.getParameterized(ApiResponse::class.java, BaseBoolIntDto::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<BaseBoolIntDto>>(reader, type)).response
        }

        private fun parseCheckInvite(reader: JsonReader): CheckInviteFriendResponse {
            val type = TypeToken.getParameterized(ApiResponse::class.java, CheckInviteFriendResponse::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<CheckInviteFriendResponse>>(reader, type)).response
        }

        private fun parseDenyNotifications(reader: JsonReader): BaseOkResponseDto {
            val type = TypeToken.getParameterized(ApiResponse::class.java, BaseOkResponseDto::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<BaseOkResponseDto>>(reader, type)).response
        }

        private fun parseActionBanner(reader: JsonReader): AppsActionBannerDto {
            val type = TypeToken.getParameterized(ApiResponse::class.java, AppsActionBannerDto::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<AppsActionBannerDto>>(reader, type)).response
        }

        private fun parseInviteFriend(reader: JsonReader): BaseBoolIntDto {
            val type = TypeToken.getParameterized(ApiResponse::class.java, BaseBoolIntDto::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<BaseBoolIntDto>>(reader, type)).response
        }

        private fun parseNotificationsAllowed(reader: JsonReader): NotificationsAllowedResponse {
            val type = TypeToken.getParameterized(ApiResponse::class.java, NotificationsAllowedResponse::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<NotificationsAllowedResponse>>(reader, type)).response
        }

        private fun parseRecommend(reader: JsonReader): BaseBoolIntDto {
            val type = TypeToken.getParameterized(ApiResponse::class.java, BaseBoolIntDto::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<BaseBoolIntDto>>(reader, type)).response
        }

        private fun parseStartCall(reader: JsonReader): AppBanner {
            val type = TypeToken.getParameterized(ApiResponse::class.java, AppBanner::class.java).type
            return (GsonHolder.gson.fromJson<ApiResponse<AppBanner>>(reader, type)).response
        }

        // @JvmStatic exposes each builder as a static method for Java callers.
        @JvmStatic
        fun addToGroup(api: AppsApi, appId: Int, groupId: UserId, shouldSendPush: Boolean?): Parsable<BaseBoolIntDto> {
            // The lambda is stored in the call, not run here; it parses whatever reader the call
            // later supplies.
            val call = InternalApiMethodCall("apps.addToGroup") { reader -> parseAddToGroup(reader) }
            // The trailing numeric argument varies per parameter across these builders, 0 here and
            // 1L for group_id, and is passed straight to InternalApiMethodCall.
            call.putIntParam("app_id", appId, 0)
            call.putUserIdParam("group_id", groupId, 1L)
            // A null shouldSendPush leaves should_send_push out of the request instead of sending
            // false.
            if (shouldSendPush != null) {
                call.putBooleanParam("should_send_push", shouldSendPush)
            }
            return call
        }

        @JvmStatic
        fun allowNotifications(api: AppsApi, appId: Int): Parsable<BaseOkResponseDto> {
            val call = InternalApiMethodCall("apps.allowNotifications") { reader -> parseAllowNotifications(reader) }
            call.putIntParam("app_id", appId, 0)
            return call
        }

        @JvmStatic
        fun changeAppBadgeStatus(api: AppsApi, appId: Int, isBadgeAllowed: Boolean): Parsable<BaseBoolIntDto> {
            val call = InternalApiMethodCall("apps.changeAppBadgeStatus") { reader -> parseBadgeStatus(reader) }
            // Unlike the other app_id parameters in this object, this one is added without the
            // trailing numeric argument.
            call.putIntParam("app_id", appId)
            call.putBooleanParam("is_badge_allowed", isBadgeAllowed)
            return call
        }

        @JvmStatic
        fun checkInviteFriend(api: AppsApi, userId: UserId, appId: Int): Parsable<CheckInviteFriendResponse> {
            val call = InternalApiMethodCall("apps.checkInviteFriend") { reader -> parseCheckInvite(reader) }
            // Here user_id takes 0L and app_id takes 1, the reverse of the pairing used in
            // addToGroup.
            call.putUserIdParam("user_id", userId, 0L)
            call.putIntParam("app_id", appId, 1)
            return call
        }

        @JvmStatic
        fun denyNotifications(api: AppsApi, appId: Int): Parsable<BaseOkResponseDto> {
            val call = InternalApiMethodCall("apps.denyNotifications") { reader -> parseDenyNotifications(reader) }
            call.putIntParam("app_id", appId, 0)
            return call
        }

        @JvmStatic
        fun getActionMenuBanner(api: AppsApi, appId: Int): Parsable<AppsActionBannerDto> {
            val call = InternalApiMethodCall("apps.getActionMenuBanner") { reader -> parseActionBanner(reader) }
            call.putIntParam("app_id", appId, 0)
            return call
        }

        @JvmStatic
        fun appsInviteFriend(api: AppsApi, userId: UserId, activity: AppsInviteFriendActivityDto?, appId: Int?, requestKey: String?): Parsable<BaseBoolIntDto> {
            val call = InternalApiMethodCall("apps.inviteFriend") { reader -> parseInviteFriend(reader) }
            // user_id is the only parameter always sent; the other three are each added only when
            // non-null, so a call with just userId carries one parameter.
            call.putUserIdParam("user_id", userId, 0L)
            if (activity != null) {
                // The activity is sent as the string held in its value property.
                call.putStringParam("activity", activity.value)
            }
            if (appId != null) {
                call.putIntParam("app_id", appId, 1)
            }
            if (requestKey != null) {
                call.putStringParam("request_key", requestKey)
            }
            return call
        }

        @JvmStatic
        fun appsIsNotificationsAllowed(api: AppsApi, userId: UserId?, appId: Int?): Parsable<NotificationsAllowedResponse> {
            val call = InternalApiMethodCall("apps.isNotificationsAllowed") { reader -> parseNotificationsAllowed(reader) }
            // Both parameters are optional, so with both null the request goes out with no
            // parameters at all; user_id uses 1L and app_id 0 here.
            if (userId != null) {
                call.putUserIdParam("user_id", userId, 1L)
            }
            if (appId != null) {
                call.putIntParam("app_id", appId, 0)
            }
            return call
        }

        @JvmStatic
        fun recommend(api: AppsApi, appId: Int, isRecommended: Boolean): Parsable<BaseBoolIntDto> {
            val call = InternalApiMethodCall("apps.recommend") { reader -> parseRecommend(reader) }
            // app_id is added with 1 here, while most builders in this object pass 0 for it.
            call.putIntParam("app_id", appId, 1)
            call.putBooleanParam("is_recommended", isRecommended)
            return call
        }

        @JvmStatic
        fun startCall(api: AppsApi, appId: Int): Parsable<AppBanner> {
            val call = InternalApiMethodCall("apps.startCall") { reader -> parseStartCall(reader) }
            call.putIntParam("app_id", appId, 0)
            return call
        }
    }
}
