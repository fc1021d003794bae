// Stand-in for the VK mini-app SDK (a sign-in service, not served, and no first-commit file holds it): the
// contracts that GeneratedSuperappApi's classes implement, over the first commit's API contracts. Each call
// that a class does not make itself answers that the VK API is not available, but the subscription orders and the
// request hash (apps.getSecretHash): they run the first commit's requests of the same shape (requests.app, sent by ApiExecutor).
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
import com.vk.superapp.api.internal.ApiExecutor
import com.vk.superapp.api.internal.requests.app.AppSecretHashRequest
import com.vk.superapp.api.internal.requests.app.ConfirmSubscriptionRequest
import com.vk.superapp.api.internal.requests.app.CreateSubscriptionRequest
import com.vk.superapp.api.internal.requests.app.GetUserSubscriptionRequest
import com.vk.superapp.api.internal.requests.app.ResumeSubscriptionRequest
import io.reactivex.rxjava3.core.Observable
import users.AppUserInfo
import org.json.JSONObject
import io.reactivex.rxjava3.core.Single as ApiCall
import app.daldenix.catalog.AppBanner
import settings.ActionBanner
import com.google.gson.JsonObject as k_2
import config.PersonalDiscount
import io.reactivex.rxjava3.core.Single
import reactive.ApiCall as Call
import org.json.JSONArray

/**
 * The mini-apps contract of GeneratedSuperappApi.SuperApp.
 */
interface SuperAppContract : SuperAppApi {
    override fun checkAppUsers(appId: Long, userIds: List<UserId>, requestKey: String?): Observable<Boolean> =
        Observable.error(notAvailable("checkAppUsers"))
    override fun sendGetEmbeddedUrl(appId: Long, url: String, ownerId: UserId, ref: String?): Observable<EmbeddedUrl> =
        Observable.error(notAvailable("sendGetEmbeddedUrl"))
    override fun getPurchaseItem(appId: Long, itemId: String, orderId: Int?): Observable<PurchaseOrder> =
        ApiExecutor.toObservable(CreateSubscriptionRequest(appId, itemId, orderId))
    override fun getSubscriptionOrder(appId: Long, subscriptionId: Int, orderId: Int?): Observable<PurchaseOrder> =
        ApiExecutor.toObservable(ResumeSubscriptionRequest(appId, subscriptionId, orderId))
    override fun getAppUserInfo(userId: UserId, appId: Long): Observable<AppUserInfo> =
        Observable.error(notAvailable("getAppUserInfo"))
    override fun getAppReferral(appId: Long, referrer: String, groupId: Long?): Observable<AppReferral> =
        Observable.error(notAvailable("getAppReferral"))
    override fun getScopesAllowed(appId: Long, scopes: List<String>): Observable<Map<String, Boolean>> =
        Observable.error(notAvailable("getScopesAllowed"))
    override fun confirmOrder(appId: Long, orderId: Int, confirmHash: String): Observable<OrderConfirmation> =
        ApiExecutor.toObservable(ConfirmSubscriptionRequest(appId, orderId, confirmHash))
    override fun sendAppMessage(appId: Long, userTo: UserId, message: String, requestKey: String): Observable<Boolean> =
        Observable.error(notAvailable("sendAppMessage"))
    override fun sendLifecycleEvent(appId: Long, event: AppLifecycleEvent, actionType: String): Observable<Boolean> =
        Observable.error(notAvailable("sendLifecycleEvent"))
    override fun confirmAutoBuyOrder(
        appId: Long,
        orderId: Int,
        confirmHash: String,
        autoBuyStatus: AutoBuyStatus,
    ): Observable<ConfirmResult> = Observable.error(notAvailable("confirmAutoBuyOrder"))
    override fun getAppPreview(appId: Long): ApiCall<AppBanner> = Single.error(notAvailable("getAppPreview"))
    override fun setGroupNotifications(appId: Long, groupId: Long, shouldSendPush: Boolean): Observable<Boolean> =
        Observable.error(notAvailable("setGroupNotifications"))
    override fun setAppAllowed(appId: Long, isAllowed: Boolean): Observable<BaseBoolIntDto> =
        Observable.error(notAvailable("setAppAllowed"))
    override fun addActionSuggestion(appId: Long, url: String?): Observable<AddActionSuggestion> =
        Observable.error(notAvailable("addActionSuggestion"))
    override fun getSubscriptionInfo(appId: Long, subscriptionId: Int): Observable<AppSubscription> =
        ApiExecutor.toObservable(GetUserSubscriptionRequest(appId, subscriptionId))
    override fun sendAppResolveByUrl(url: String, ref: String?): Observable<AppResolveResult> =
        Observable.error(notAvailable("sendAppResolveByUrl"))
    override fun getAppMiniInfo(appId: Int): Observable<AppMiniInfo> = Observable.error(notAvailable("getAppMiniInfo"))
    override fun cancelSubscription(
        appId: Long,
        subscriptionId: Int,
    ): Observable<OrdersCancelUserSubscription.CancelResult> = Observable.error(notAvailable("cancelSubscription"))
    override fun sendCustomRequest(groupId: Long, appId: Long, code: String, type: String): Observable<JSONObject> =
        Observable.error(notAvailable("sendCustomRequest"))
    override fun getAppSettings(appId: Long): ApiCall<ActionBanner> = Single.error(notAvailable("getAppSettings"))
    override fun isAppInstalled(appId: Long): Observable<Boolean> = Observable.error(notAvailable("isAppInstalled"))
    override fun getAppScores(appId: Long, global: Int, userResult: Int): Observable<List<AppScore>> =
        Observable.error(notAvailable("getAppScores"))
    override fun isAppPinned(appId: Int): ApiCall<Boolean> = Single.error(notAvailable("isAppPinned"))
    override fun getAppOrder(appId: Long, itemId: String, orderId: Int?): Observable<AppOrderInfo> =
        Observable.error(notAvailable("getAppOrder"))
    override fun sendAppsGet(appId: Long, ref: String?, appFields: List<AppFields>?): Observable<WebApiApplication> =
        Observable.error(notAvailable("sendAppsGet"))
    override fun getAppRequestStatus(appId: Long, requestId: String?): ApiCall<AppRequestStatus> =
        ApiExecutor.call(AppSecretHashRequest(appId, requestId))
    override fun hasAppAccess(appId: Long): Observable<Boolean> = Observable.error(notAvailable("hasAppAccess"))
    override fun getAppStorage(appId: Long, name: String): Observable<Map<String, String>> =
        Observable.error(notAvailable("getAppStorage"))
    override fun setAppRecommended(appId: Long, isRecommended: Boolean): ApiCall<BaseBoolIntDto> =
        Single.error(notAvailable("setAppRecommended"))
    override fun inviteUserToApp(userId: UserId, appId: Long, requestKey: String?): Observable<Boolean> =
        Observable.error(notAvailable("inviteUserToApp"))
    override fun isAppAdded(appId: Long): Observable<Boolean> = Observable.error(notAvailable("isAppAdded"))
    override fun isAppMuted(appId: Long): Observable<Boolean> = Observable.error(notAvailable("isAppMuted"))
    override fun isAppHidden(appId: Long): Observable<Boolean> = Observable.error(notAvailable("isAppHidden"))
}

/**
 * The mini-app storage contract: [StorageApi]'s calls under the names GeneratedSuperappApi.Storage gives them.
 */
interface StorageContract : StorageApi {
    fun getStorageValues(appId: Long, offset: Int, count: Int): Observable<JSONArray>

    fun getStorageKeys(keys: Array<String>, appId: Long): Observable<JSONArray>

    override fun getStorageItems(appId: Long, offset: Int, count: Int): Observable<JSONArray> =
        getStorageValues(appId, offset, count)

    override fun getStorageValues(keys: Array<String>, appId: Long): Observable<JSONArray> = getStorageKeys(keys, appId)
}

/**
 * The statistics contract of GeneratedSuperappApi.Stat.
 */
interface StatContract : StatApi {
    fun sendSolmeRelLegacy(events: List<k_2>): Observable<Boolean>

    fun sendSolmeRel(events: List<k_2>): Observable<Boolean>

    fun trackStats(events: String, appId: Long): Observable<Any>

    fun getStatsStatus(appId: Long): Observable<Boolean>

    fun sendSolmeRelAsync(events: List<k_2>): Observable<Boolean>

    fun sendSolmeRelBatch(events: List<k_2>): Observable<Boolean>
}

/**
 * The account settings contract of GeneratedSuperappApi.Settings.
 */
interface SettingsContract : SettingsApi {
    fun deactivateAuthLabel(
        service: String,
        authLabel: String?,
        isDeactivateAllAuthLabels: Boolean?,
    ): Observable<Boolean>

    fun exchangeExternalCode(
        externalCode: String,
        vkExternalClient: String,
        redirectUri: String,
        service: String,
        codeVerifier: String?,
    ): Observable<Boolean>
}

/**
 * The orders contract of GeneratedSuperappApi.Orders.
 */
interface OrdersContract : DefaultOrdersApi {
    fun getOrders(): Call<PersonalDiscount>
}
