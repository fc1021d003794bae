// Stand-in for the VK mini-app SDK (a sign-in service, not served, and no first-commit file holds it): the
// sign-in contract instance that the default API bridge hands out. Every call but the e-mail check's answers that the VK API
// is not available.
package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Single as ApiCall
import auth.dto.AuthExchangeTokenInfoDto
import authmodel.ActualAuthSettings
import auth.models.AppCredentials
import auth.models.ConnectRemoteConfig
import auth.models.ConsentTerm
import auth.models.ContinuationForServiceResponse
import auth.models.SignUpResult
import authmodel.SignupContinuationForServiceResult
import auth.models.SilentAuthProvider
import authmodel.SilentAuthTransfer
import app.auth3.AuthResult
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.VkAuthSignInResult
import com.vk.superapp.api.dto.auth.VkAuthValidateAccountResponse
import com.vk.superapp.api.dto.auth.VkAuthValidateLoginResponse
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.api.dto.qr.QrAuthResponse
import com.vk.superapp.api.internal.requests.app.ConfirmResult
import com.vk.superapp.core.api.models.VkGender
import io.reactivex.rxjava3.core.Observable
import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject
import auth.oauth.AuthState

/** The e-mail check's VK API methods (sent to the backend stand-in, see ApiExecutor): the answer's response. */
private class EmailCheckRequest(method: String, sid: String, code: String?) : ApiExecutor<JSONObject>(method) {
    init {
        addStringParam("sid", sid)
        addStringParam("code", code)
    }

    override fun parseResponse(responseJson: JSONObject): JSONObject = responseJson.getJSONObject("response")
}

/**
 * The default API bridge's [AuthApi] (the e-mail check's calls reach the VK API).
 */
class VkPayApi : AuthApi {
    /**
     * Here this call, like every other in the class except validateEmail and validateEmailConfirm,
     * returns a stream that fails on subscribe with the UnsupportedOperationException from
     * notAvailable and sends no request, unlike the VK SDK, whose AuthApi sends the matching VK
     * API request.
     */
    override fun validatePhone(
        sid: String?,
        phone: String?,
        voice: Boolean,
        libverifySupport: Boolean,
        forceRemoveAccessToken: Boolean,
        disablePartial: Boolean,
        allowPush: Boolean,
        allowEmail: Boolean,
        allowPasskey: Boolean,
    ): Observable<VkAuthValidatePhoneResult> = Observable.error(notAvailable("validatePhone"))
    override fun fetchAccounts(exchangeTokens: List<String>): Observable<List<AuthExchangeTokenInfoDto>> =
        Observable.error(notAvailable("fetchAccounts"))
    override fun isAuthEnabled(): Observable<Boolean> = Observable.error(notAvailable("isAuthEnabled"))
    override fun getAuthMethods(): Observable<List<ConsentTerm>> = Observable.error(notAvailable("getAuthMethods"))
    override fun authBySilentToken(
        authState: AuthState,
        silentToken: String,
        uuid: String,
        sid: String?,
    ): Observable<AuthResult> = Observable.error(notAvailable("authBySilentToken"))
    override fun authByTrustedHash(
        authState: AuthState,
        trustedHash: String?,
        libverifySupport: Boolean,
        scope: String?,
        receiveCookiesSupport: Boolean,
    ): Observable<AuthResult> = Observable.error(notAvailable("authByTrustedHash"))
    override fun authByPhone(
        phone: String?,
        sid: String,
        code: String?,
        session: String?,
        token: String?,
        forceRemoveAccessToken: Boolean,
        canSkipPassword: Boolean,
        isCodeAutocomplete: Boolean,
    ): Observable<VkAuthSignInResult> = Observable.error(notAvailable("authByPhone"))
    override fun authByPartialToken(
        partialToken: String,
        password: String,
        extendHash: String,
        appId: Int,
    ): Observable<AuthResult> = Observable.error(notAvailable("authByPartialToken"))
    override fun authByAccessToken(accessToken: String): Observable<AuthResult> =
        Observable.error(notAvailable("authByAccessToken"))
    override fun authByExchangeToken(
        userId: UserId,
        exchangeToken: String,
        shouldCheckBanStatus: Boolean,
    ): ApiCall<AuthResult> = Single.error(notAvailable("authByExchangeToken"))
    override fun authByQr(authCode: String, userId: UserId): Observable<QrAuthResponse> =
        Observable.error(notAvailable("authByQr"))
    override fun checkPhoneValidation(
        appId: Int,
        silentToken: String?,
        silentTokenUuid: String?,
        phoneValidationSid: String?,
        forceRemoveAccessToken: Boolean,
    ): ApiCall<ContinuationForServiceResponse> = Single.error(notAvailable("checkPhoneValidation"))
    override fun validateEmail(sid: String, forceRemoveAccessToken: Boolean): Observable<String> =
        ApiExecutor.toObservable(EmailCheckRequest("auth.validateEmail", sid, null)).map { it.getString("sid") }
    override fun validateEmailConfirm(
        sid: String,
        code: String,
        forceRemoveAccessToken: Boolean,
    ): Observable<VkAuthSignInResult> =
        ApiExecutor.toObservable(EmailCheckRequest("auth.validateEmailConfirm", sid, code)).map { VkAuthSignInResult(it.getString("sid")) }
    override fun signUp(
        firstName: String?,
        lastName: String?,
        fullName: String?,
        gender: VkGender,
        birthday: String?,
        phone: String?,
        sid: String,
        password: String?,
        extendedAuth: Boolean,
        profileType: String?,
        email: String?,
        canSkipPassword: Boolean,
    ): Observable<SignUpResult> = Observable.error(notAvailable("signUp"))
    override fun confirmAuth(sid: String): ApiCall<ConfirmResult> = Single.error(notAvailable("confirmAuth"))
    override fun getAuthSettings(isAuth: Boolean, appId: Long?): ApiCall<ActualAuthSettings> =
        Single.error(notAvailable("getAuthSettings"))
    override fun getValidationInfo(sid: String): Observable<SignupContinuationForServiceResult> =
        Observable.error(notAvailable("getValidationInfo"))
    override fun getLoginMethods(appId: Long): ApiCall<List<AppCredentials>> =
        Single.error(notAvailable("getLoginMethods"))
    override fun getAuthConfig(appId: Int): ApiCall<ConnectRemoteConfig> = Single.error(notAvailable("getAuthConfig"))
    override fun getProviders(): ApiCall<List<SilentAuthProvider>> = Single.error(notAvailable("getProviders"))
    override fun transferAccounts(
        silentToken: String,
        password: String,
        silentTokenUuid: String,
        providedTokens: List<String>,
        providedUuids: List<String>,
    ): Observable<SilentAuthTransfer> = Observable.error(notAvailable("transferAccounts"))
    override fun validateAccount(
        login: String,
        forcePassword: Boolean,
        isPasskeySupported: Boolean,
        trustedHash: String?,
    ): Observable<VkAuthValidateAccountResponse> = Observable.error(notAvailable("validateAccount"))
    override fun validateLogin(login: String, sid: String?, source: String): Observable<VkAuthValidateLoginResponse> =
        Observable.error(notAvailable("validateLogin"))
}
