/*
 * Declares the asynchronous contract for mini-app operations: user checks, embedded URLs,
 * purchases and subscriptions, orders, scopes, messaging, lifecycle events, settings, scores,
 * storage and app state queries. Most calls return an RxJava Observable. A few return ApiCall,
 * which is an import alias for RxJava Single, so they yield one value or an error. Apps are
 * identified by a Long id, except in getAppMiniInfo and isAppPinned, which take an Int. Several
 * methods declare default arguments, so callers may leave out trailing ref, owner or field
 * arguments.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.AppFields
import com.vk.superapp.api.dto.app.AppLifecycleEvent
import com.vk.superapp.api.dto.app.AutoBuyStatus
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.AppReferral
import com.vk.superapp.api.dto.app.AppSubscription
import com.vk.superapp.api.dto.app.AppResolveResult
import com.vk.superapp.api.dto.app.EmbeddedUrl
import com.vk.superapp.api.dto.app.AppScore
import com.vk.superapp.api.dto.app.AppOrderInfo
import com.vk.superapp.api.dto.app.AppRequestStatus
import com.vk.superapp.api.dto.app.AppMiniInfo
import com.vk.superapp.api.internal.requests.app.AddActionSuggestion
import com.vk.superapp.api.internal.requests.app.ConfirmResult
import com.vk.superapp.api.internal.requests.app.OrdersCancelUserSubscription
import com.vk.superapp.api.internal.requests.app.PurchaseOrder
import com.vk.superapp.api.internal.requests.app.OrderConfirmation
import io.reactivex.rxjava3.core.Observable
import users.AppUserInfo
import org.json.JSONObject
import io.reactivex.rxjava3.core.Single as ApiCall
import app.daldenix.catalog.AppBanner
import settings.ActionBanner

interface SuperAppApi {

    fun checkAppUsers(appId: Long, userIds: List<UserId>, requestKey: String?): Observable<Boolean>

    /**
     * An omitted ownerId becomes UserId.DEFAULT and an omitted ref becomes null. Kotlin does not
     * let overriding implementations redeclare these defaults, so every implementation sees the
     * same values.
     */
    fun sendGetEmbeddedUrl(appId: Long, url: String, ownerId: UserId = UserId.DEFAULT, ref: String? = null): Observable<EmbeddedUrl>

    /**
     * The signature accepts a null orderId, and getSubscriptionOrder and getAppOrder take the same
     * optional order id.
     */
    fun getPurchaseItem(appId: Long, itemId: String, orderId: Int?): Observable<PurchaseOrder>

    fun getSubscriptionOrder(appId: Long, subscriptionId: Int, orderId: Int?): Observable<PurchaseOrder>

    fun getAppUserInfo(userId: UserId, appId: Long): Observable<AppUserInfo>

    fun getAppReferral(appId: Long, referrer: String, groupId: Long?): Observable<AppReferral>

    fun getScopesAllowed(appId: Long, scopes: List<String>): Observable<Map<String, Boolean>>

    fun confirmOrder(appId: Long, orderId: Int, confirmHash: String): Observable<OrderConfirmation>

    fun sendAppMessage(appId: Long, userTo: UserId, message: String, requestKey: String): Observable<Boolean>

    fun sendLifecycleEvent(appId: Long, event: AppLifecycleEvent, actionType: String): Observable<Boolean>

    /**
     * Takes the same arguments as confirmOrder plus an AutoBuyStatus, and returns ConfirmResult
     * instead of OrderConfirmation.
     */
    fun confirmAutoBuyOrder(
        appId: Long,
        orderId: Int,
        confirmHash: String,
        autoBuyStatus: AutoBuyStatus
    ): Observable<ConfirmResult>

    /**
     * ApiCall here is Single, so subscribers receive exactly one AppBanner or an error rather than
     * a stream.
     */
    fun getAppPreview(appId: Long): ApiCall<AppBanner>

    fun setGroupNotifications(appId: Long, groupId: Long, shouldSendPush: Boolean): Observable<Boolean>

    fun setAppAllowed(appId: Long, isAllowed: Boolean): Observable<BaseBoolIntDto>

    fun addActionSuggestion(appId: Long, url: String?): Observable<AddActionSuggestion>

    fun getSubscriptionInfo(appId: Long, subscriptionId: Int): Observable<AppSubscription>

    fun sendAppResolveByUrl(url: String, ref: String? = null): Observable<AppResolveResult>

    /**
     * This id is an Int, unlike the Long app ids elsewhere, so callers holding a Long must convert
     * it. isAppPinned has the same Int parameter.
     */
    fun getAppMiniInfo(appId: Int): Observable<AppMiniInfo>

    fun cancelSubscription(appId: Long, subscriptionId: Int): Observable<OrdersCancelUserSubscription.CancelResult>

    fun sendCustomRequest(groupId: Long, appId: Long, code: String, type: String): Observable<JSONObject>

    fun getAppSettings(appId: Long): ApiCall<ActionBanner>

    fun isAppInstalled(appId: Long): Observable<Boolean>

    fun getAppScores(appId: Long, global: Int, userResult: Int): Observable<List<AppScore>>

    fun isAppPinned(appId: Int): ApiCall<Boolean>

    fun getAppOrder(appId: Long, itemId: String, orderId: Int?): Observable<AppOrderInfo>

    /**
     * Both ref and appFields default to null, so sendAppsGet(appId) is a valid call.
     */
    fun sendAppsGet(appId: Long, ref: String? = null, appFields: List<AppFields>? = null): Observable<WebApiApplication>

    /**
     * requestId may be null, and the result arrives through Single as one AppRequestStatus.
     */
    fun getAppRequestStatus(appId: Long, requestId: String?): ApiCall<AppRequestStatus>

    fun hasAppAccess(appId: Long): Observable<Boolean>

    fun getAppStorage(appId: Long, name: String): Observable<Map<String, String>>

    fun setAppRecommended(appId: Long, isRecommended: Boolean): ApiCall<BaseBoolIntDto>

    fun inviteUserToApp(userId: UserId, appId: Long, requestKey: String?): Observable<Boolean>

    fun isAppAdded(appId: Long): Observable<Boolean>

    fun isAppMuted(appId: Long): Observable<Boolean>

    fun isAppHidden(appId: Long): Observable<Boolean>
}
