/*
 * Implements the superapp contract interfaces as nested classes of one object. Where a method
 * sends a request, it builds the request from an API factory and wraps it with toJsonRequest or
 * toTypedRequest. It then hands the request to ApiExecutor and maps the resulting Observable,
 * Single or ApiCall into the contract's return type. Several account, user and pixel-tracking
 * methods return an error from notAvailable instead of sending a request. The access checks go
 * through the private AccessCheckRequest, which sets the token, code and password parameters and
 * unwraps the "response" object.
 */
package com.vk.superapp.api.contract

import settings.SettingsApi
import stats.StatsApi
import storage.StorageApi
import web.addRegistrationParams
import web.applyDefaults
import web.toJsonRequest
import web.toTypedRequest
import app.api.orders.createPersonalDiscountApi
import mapper.SettingsMapper
import mapper.SuperAppMapper
import app.solmerel.SolmeRelApiFactory
import com.google.gson.JsonObject as k_2
import com.vk.superapp.api.internal.ApiExecutor
import io.reactivex.rxjava3.core.Observable
import config.PersonalDiscount
import org.json.JSONArray
import reactive.ApiCall
import app.profile.AccountSignedResponse
import app.profile.AccountToggles
import app.profile.ProfileShortInfo
import auth.models.CheckAccessResponse
import auth.oauth.OAuthRequest
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.account.AccountCheckPasswordResponse
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import token.AccessTokenResult
import users.UserProfile

object GeneratedSuperappApi {

    class SuperApp : SuperAppContract {
        private val defaultsLazy = lazy { SuperAppMapper() }
    }

    class Storage : StorageContract {
    
        /**
         * The first argument of getValues is null. appId is narrowed with toInt, so a Long above
         * Int range wraps: 2147483648 becomes -2147483648.
         */
        override fun getStorageValues(
            appId: Long,
            offset: Int,
            count: Int,
        ): Observable<JSONArray> {
            val request = toJsonRequest(
                StorageApi.create().getValues(
                    null,
                    appId.toInt(),
                    offset,
                    count
                )
            )
            // getJSONArray throws a JSONException when "response" is missing or is not an array.
            // The caller gets that failure instead of an empty array.
            return ApiExecutor.toObservable(request).map {
                it.getJSONArray("response")
            }
        }
    
        /**
         * The keys array is turned into a list in the same order. The first and third arguments of
         * getKeys are null.
         */
        override fun getStorageKeys(
            keys: Array<String>,
            appId: Long,
        ): Observable<JSONArray> {
            val request = toJsonRequest(
                StorageApi.create().getKeys(
                    null,
                    keys.toList(),
                    null,
                    appId.toInt()
                )
            )
            return ApiExecutor.toObservable(request).map {
                it.getJSONArray("response")
            }
        }
    
        /**
         * Unlike the two readers, this method wraps its request with toTypedRequest. Its result is
         * therefore compared with the OK value instead of being read as JSON.
         */
        override fun setStorageValue(
            key: String,
            value: String,
            appId: Long,
        ): Observable<Boolean> {
            val request = toTypedRequest(
                StorageApi.create().setValue(
                    key,
                    value,
                    null,
                    appId.toInt()
                )
            )
            return ApiExecutor.toObservable(request).map {
                // Any response other than OK is reported as false, not as an error.
                it == com.vk.api.generated.base.dto.BaseOkResponseDto.OK
            }
        }
    }

    class Stat : StatContract {
        /**
         * Each of the four event senders maps a success to true, so none of them ever emits false.
         * The legacy and async senders add registration params, while the anonymous and batch
         * senders apply defaults instead.
         */
        override fun sendSolmeRelLegacy(events: List<k_2>): Observable<Boolean> {
            val request = toTypedRequest(
                SolmeRelApiFactory.create().addSAKMobile(
                    events,
                    null
                )
            )
            // The params are added to the already built request before it reaches ApiExecutor.
            // Moving this after the toObservable call would send the request without them.
            addRegistrationParams(request)
            return ApiExecutor.toObservable(request).map { true }
        }
    
        override fun sendSolmeRel(events: List<k_2>): Observable<Boolean> {
            val request = toTypedRequest(
                SolmeRelApiFactory.create().addSAKMobileAnonymously(
                    events
                )
            )
            applyDefaults(request)
            return ApiExecutor.toObservable(request).map { true }
        }
    
        override fun trackStats(
            events: String,
            appId: Long,
        ): Observable<Any> {
            val request = toTypedRequest(
                StatsApi.create().trackStats(
                    events,
                    null
                )
            )
            addRegistrationParams(request)
            // The request is flagged with ignoreResult, and the map emits Unit. Callers of
            // trackStats therefore see only a value or an error, never response data.
            request.ignoreResult()
            return ApiExecutor.toObservable(request).map {  }
        }
    
        override fun getStatsStatus(appId: Long): Observable<Boolean> {
            val request = toTypedRequest(
                StatsApi.create().getStatsStatus(
                    appId.toInt()
                )
            )
            return ApiExecutor.toObservable(request).map {
                // This is the same OK check as setStorageValue: a non-OK status becomes false.
                it == com.vk.api.generated.base.dto.BaseOkResponseDto.OK
            }
        }
    
        override fun sendSolmeRelAsync(events: List<k_2>): Observable<Boolean> {
            val request = toTypedRequest(
                SolmeRelApiFactory.create().addEvents(
                    events
                )
            )
            addRegistrationParams(request)
            return ApiExecutor.toObservable(request).map { true }
        }
    
        override fun sendSolmeRelBatch(events: List<k_2>): Observable<Boolean> {
            val request = toTypedRequest(
                SolmeRelApiFactory.create().addEventsAnonymously(
                    events
                )
            )
            applyDefaults(request)
            return ApiExecutor.toObservable(request).map { true }
        }
    }

    class Settings : SettingsContract {
        private val mapperLazy = lazy { SettingsMapper() }
    
        /**
         * The nullable authLabel and the deactivate-all flag are passed through unchanged,
         * including null.
         */
        override fun deactivateAuthLabel(
            service: String,
            authLabel: String?,
            isDeactivateAllAuthLabels: Boolean?,
        ): Observable<Boolean> {
            val request = toTypedRequest(
                SettingsApi.create().deactivateAuthLabel(
                    service,
                    authLabel,
                    isDeactivateAllAuthLabels
                )
            )
            return ApiExecutor.toObservable(request).map {
                it == com.vk.api.generated.base.dto.BaseOkResponseDto.OK
            }
        }
    
        override fun exchangeExternalCode(
            externalCode: String,
            vkExternalClient: String,
            redirectUri: String,
            service: String,
            codeVerifier: String?,
        ): Observable<Boolean> {
            // In the exchangeCode call the fifth argument is fixed to null, and codeVerifier goes
            // in as the sixth.
            val request = toTypedRequest(
                SettingsApi.create().exchangeCode(
                    externalCode,
                    vkExternalClient,
                    redirectUri,
                    service,
                    null,
                    codeVerifier
                )
            )
            return ApiExecutor.toObservable(request).map {
                it == com.vk.api.generated.base.dto.BaseOkResponseDto.OK
            }
        }
    }

    class Orders : OrdersContract {
        /**
         * A new OrdersDiscountMapper is created for each mapped result. The call is returned as an
         * ApiCall rather than an Observable.
         */
        override fun getOrders(): ApiCall<PersonalDiscount> =
            ApiExecutor.call(toTypedRequest(createPersonalDiscountApi().getPersonalDiscount())).map { OrdersDiscountMapper().map(it) }
    }

    /**
     * Only checkAccess and initPasswordCheck send a request. The other seven methods return
     * Single.error or Observable.error, built by notAvailable from the method's name.
     */
    class Account : AccountApi {
        override fun getToggles(toggles: List<String>): Single<AccountToggles> =
            Single.error(notAvailable("getToggles"))
        override fun sendGetProfileShortInfo(accessToken: String?, superappToken: String?): Single<ProfileShortInfo> =
            Single.error(notAvailable("sendGetProfileShortInfo"))
        override fun getAppInfo(appId: Long): Observable<AccountSignedResponse> =
            Observable.error(notAvailable("getAppInfo"))
        override fun checkAccess(smsCode: String?, password: String?, satToken: String?): Single<CheckAccessResponse> =
            ApiExecutor.call(AccessCheckRequest("account.checkAccess", satToken, smsCode, password)).map { CheckAccessResponse(it.getString("access_token")) }
        override fun initPasswordCheck(
            satToken: String?,
            accessFactor: InitPasswordCheckAccessFactor?,
        ): Single<InitPasswordCheckResponse> = ApiExecutor.call(AccessCheckRequest("auth.initPasswordCheck", satToken, null))
            .map { InitPasswordCheckResponse(InitPasswordCheckResponse.AccessFactor.fromValue(it.optString("access_factor")), null) }
        override fun checkBirthday(birthday: String): Single<Boolean> = Single.error(notAvailable("checkBirthday"))
        override fun getAppDetails(appId: Long): Observable<AccountSignedResponse> =
            Observable.error(notAvailable("getAppDetails"))
        override fun sendGetAccessToken(
            appId: Long,
            args: OAuthRequest,
            tokenKey: String?,
        ): Observable<AccessTokenResult> = Observable.error(notAvailable("sendGetAccessToken"))
        override fun checkAccountPassword(
            password: String,
            firstName: String?,
            lastName: String?,
            birthday: String?,
            phone: String?,
        ): Single<AccountCheckPasswordResponse> = Single.error(notAvailable("checkAccountPassword"))
    }

    /**
     * Each of the three user lookups emits an error from notAvailable.
     */
    class Users : UsersApi {
        override fun getAppUsers(appId: Long, userIds: List<UserId>): Observable<List<UserProfile>> =
            Observable.error(notAvailable("getAppUsers"))
        override fun getUsersInfo(appId: Long, userIds: List<Long>): Observable<JSONObject> =
            Observable.error(notAvailable("getUsersInfo"))
        override fun getUsers(userIds: List<UserId>): Observable<List<UserProfile>> =
            Observable.error(notAvailable("getUsers"))
    }

    /**
     * All three pixel-tracking calls emit an error from notAvailable.
     */
    class Advertisement : PixelTrackingApi {
        override fun sendPixelParams(params: Map<String, String>): Observable<String> =
            Observable.error(notAvailable("sendPixelParams"))
        override fun sendConversionHit(params: PixelTrackingApi.ConversionHitParams): Observable<Boolean> =
            Observable.error(notAvailable("sendConversionHit"))
        override fun sendRetargetingHit(params: PixelTrackingApi.RetargetingHitParams): Observable<Boolean> =
            Observable.error(notAvailable("sendRetargetingHit"))
    }

    /**
     * The classes from here down have no body. Each one except VkWorkout only names the interface
     * it implements.
     */
    class Birthday : SuperAppMarker

    class Database : DatabaseApi

    class Email : EmailApi

    class Friends : FriendsApi

    class Group : GroupApi

    class Identity : IdentityApi

    class Messages : MessagesApi

    class Notification : NotificationApi

    class Survey : SurveyApi

    class VkRestore : RestoreApi

    class VkRun : RunApi

    class VkUtils : UtilsApi

    class VkWorkout
}

/** The access check's VK API methods (sent to the backend stand-in, see ApiExecutor): the answer's response. */
private class AccessCheckRequest(method: String, satToken: String?, code: String?, password: String? = null) : ApiExecutor<JSONObject>(method) {
    /**
     * Each constructor argument maps to one named param: satToken to sat_token, code to sms_code,
     * and password to password. Null arguments are still passed to addStringParam.
     */
    init {
        addStringParam("sat_token", satToken)
        addStringParam("sms_code", code)
        addStringParam("password", password)
    }

    /**
     * The "response" object is unwrapped here, so the callers read fields such as access_token
     * directly. getJSONObject throws if "response" is absent.
     */
    override fun parseResponse(responseJson: JSONObject): JSONObject = responseJson.getJSONObject("response")
}
