/*
 * Supplies the AppsApi implementation: create returns a new anonymous object whose every method
 * forwards its arguments unchanged to the matching AppsApi.AppsApiCalls builder, passing itself as
 * the api argument. The object holds no state, so each call to create yields an independent but
 * equivalent instance. The Parsable each method returns is the unsent request built by that
 * builder.
 */
package api.apps

import api.json.Parsable
import com.vk.api.generated.apps.dto.AppsActionBannerDto
import com.vk.api.generated.apps.dto.AppsInviteFriendActivityDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.dto.common.id.UserId
import app.daldenix.catalog.AppBanner
import app.daldenix.catalog.CheckInviteFriendResponse
import app.daldenix.catalog.NotificationsAllowedResponse

object AppsApiProvider {
    @JvmStatic
    fun create(): AppsApi {
        return object : AppsApi {
            override fun addToGroup(appId: Int, groupId: UserId, shouldSendPush: Boolean?): Parsable<BaseBoolIntDto> {
                return AppsApi.AppsApiCalls.addToGroup(this, appId, groupId, shouldSendPush)
            }

            override fun allowNotifications(appId: Int): Parsable<BaseOkResponseDto> {
                return AppsApi.AppsApiCalls.allowNotifications(this, appId)
            }

            override fun changeAppBadgeStatus(appId: Int, isBadgeAllowed: Boolean): Parsable<BaseBoolIntDto> {
                return AppsApi.AppsApiCalls.changeAppBadgeStatus(this, appId, isBadgeAllowed)
            }

            override fun checkInviteFriend(userId: UserId, appId: Int): Parsable<CheckInviteFriendResponse> {
                return AppsApi.AppsApiCalls.checkInviteFriend(this, userId, appId)
            }

            override fun denyNotifications(appId: Int): Parsable<BaseOkResponseDto> {
                return AppsApi.AppsApiCalls.denyNotifications(this, appId)
            }

            override fun getActionMenuBanner(appId: Int): Parsable<AppsActionBannerDto> {
                return AppsApi.AppsApiCalls.getActionMenuBanner(this, appId)
            }

            /**
             * No defaults appear here; Kotlin applies the null defaults declared on AppsApi when
             * callers omit activity, appId or requestKey.
             */
            override fun appsInviteFriend(userId: UserId, activity: AppsInviteFriendActivityDto?, appId: Int?, requestKey: String?): Parsable<BaseBoolIntDto> {
                return AppsApi.AppsApiCalls.appsInviteFriend(this, userId, activity, appId, requestKey)
            }

            override fun appsIsNotificationsAllowed(userId: UserId?, appId: Int?): Parsable<NotificationsAllowedResponse> {
                return AppsApi.AppsApiCalls.appsIsNotificationsAllowed(this, userId, appId)
            }

            override fun recommend(appId: Int, isRecommended: Boolean): Parsable<BaseBoolIntDto> {
                return AppsApi.AppsApiCalls.recommend(this, appId, isRecommended)
            }

            override fun startCall(appId: Int): Parsable<AppBanner> {
                return AppsApi.AppsApiCalls.startCall(this, appId)
            }
        }
    }
}
