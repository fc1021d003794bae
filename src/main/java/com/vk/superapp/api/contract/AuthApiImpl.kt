/*
 * Serves authentication, validation and sign-up calls by building one request object per call and
 * running it at once, so each method maps its parameters to one request. Shared values such as the
 * API version, app id, app secret provider, token provider and API manager are read from
 * SuperappApiCore at call time, not stored. Requests run through executeRequest or
 * executeObservable on the API manager, or through the internal executeApiCall and executeCall.
 * Where a Single is wanted but the executor yields an Observable, singleOrError fails the Single
 * if the stream emits nothing or more than one item.
 */
package com.vk.superapp.api.contract

import api.auth.AuthByPhoneRequest
import api.auth.GetAppScopesRequest
import api.auth.GetContinuationRequest
import api.auth.GetCredentialsRequest
import api.auth.GetSilentAuthProvidersRequest
import api.auth.LogoutRequest
import api.auth.SignUpRequest
import api.auth.ValidateAccountRequest
import api.auth.ValidateEmailConfirmRequest
import api.auth.ValidateEmailRequest
import api.auth.ValidateLoginRequest
import api.auth.ValidatePhoneCheckRequest
import api.auth.ValidatePhoneCheckSkipRequest
import api.auth.ValidatePhoneRequest
import api.web.executeObservable
import api.web.executeRequest
import api.web.toTypedRequest
import app.auth3.AuthResult
import auth.dto.AuthExchangeTokenInfoDto
import auth.models.AppCredentials
import auth.models.ConnectRemoteConfig
import auth.models.ConsentTerm
import auth.models.ContinuationForServiceResponse
import auth.models.ExtendedSilentToken
import auth.models.PasskeyBeginResult
import auth.models.SignUpResult
import auth.models.SilentAuthProvider
import auth.models.ValidatePhoneCheckResponse
import auth.oauth.AuthState
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.dto.auth.AuthResponse
import com.vk.superapp.api.dto.auth.VkAuthValidateAccountResponse
import com.vk.superapp.api.dto.auth.VkAuthValidateLoginResponse
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.api.dto.qr.QrAuthResponse
import com.vk.superapp.api.internal.executeApiCall
import com.vk.superapp.api.internal.executeCall
import com.vk.superapp.api.internal.oauthrequests.AuthByAccessTokenRequest
import com.vk.superapp.api.internal.oauthrequests.AuthByExchangeToken
import com.vk.superapp.api.internal.oauthrequests.AuthByPartialTokenRequest
import com.vk.superapp.api.internal.oauthrequests.AuthBySilentTokenRequest
import com.vk.superapp.api.internal.oauthrequests.AuthRequest
import com.vk.superapp.api.internal.oauthrequests.GetVkConnectRemoteConfigRequest
import com.vk.superapp.api.internal.oauthrequests.PasskeyBeginRequest
import com.vk.superapp.api.internal.oauthrequests.TransferAccountsRequest
import com.vk.superapp.api.internal.requests.app.ConfirmResult
import com.vk.superapp.api.internal.requests.qr.ProcessAuthCode
import com.vk.superapp.core.api.models.VkGender
import exchange.ExchangeTokenRequests
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Holds no fields; it is open, so a subclass can override single calls while keeping the rest.
 */
public open class AuthApiImpl: AuthApi {
    /**
     * Passes the configured API version and app id along with the caller's token, and returns the
     * Observable unchanged.
     */
    override fun authByAccessToken(accessToken: String): Observable<AuthResult> = AuthByAccessTokenRequest(
        SuperappApiCore.apiVersion, SuperappApiCore.appId, accessToken
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * The initiator is fixed to NO_INITIATOR and the ban-status flag is forwarded as given; the
     * result must arrive as exactly one emission to satisfy singleOrError.
     */
    override fun authByExchangeToken(
        userId: UserId,
        exchangeToken: String,
        shouldCheckBanStatus: Boolean
    ): Single<AuthResult> = AuthByExchangeToken(
        SuperappApiCore.apiVersion,
        userId,
        exchangeToken,
        SuperappApiCore.appId,
        AuthByExchangeToken.Initiator.NO_INITIATOR,
        shouldCheckBanStatus
    ).executeObservable(SuperappApiCore.apiManager).singleOrError()

    /**
     * Argument order differs from the parameter list: authState goes last, and sid, which may be
     * null, is forwarded as is.
     */
    override fun authBySilentToken(
        authState: AuthState,
        silentToken: String,
        uuid: String,
        sid: String?
    ): Observable<AuthResult> = AuthBySilentTokenRequest(
        SuperappApiCore.apiVersion,
        SuperappApiCore.appId,
        silentToken,
        uuid,
        sid,
        authState
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * Expects the provider list as a single emission; an empty stream surfaces as an error instead
     * of an empty list.
     */
    override fun getProviders(): Single<List<SilentAuthProvider>> = GetSilentAuthProvidersRequest()
        .executeRequest(SuperappApiCore.apiManager)
        .singleOrError()

    /**
     * Runs through executeApiCall, not the API manager, and uses the caller's app id instead of
     * the configured one.
     */
    override fun getLoginMethods(appId: Long): Single<List<AppCredentials>> = GetCredentialsRequest(appId)
        .executeApiCall()
        .singleOrError()

    override fun getAuthMethods(): Observable<List<ConsentTerm>> = GetAppScopesRequest()
        .executeRequest(SuperappApiCore.apiManager)

    /**
     * The caller's flag controls forceRemoveAccessToken, while setRequiresAuth(true) is always
     * applied before executeCall, which yields the Single directly.
     */
    override fun checkPhoneValidation(
        appId: Int,
        silentToken: String?,
        silentTokenUuid: String?,
        phoneValidationSid: String?,
        forceRemoveAccessToken: Boolean
    ): Single<ContinuationForServiceResponse> = GetContinuationRequest(
        appId,
        silentToken,
        silentTokenUuid,
        phoneValidationSid
    ).forceRemoveAccessToken(forceRemoveAccessToken)
        .setRequiresAuth(true)
        .executeCall()

    /**
     * appId may be null; it is forwarded with isAuth unchanged, and the single result is taken
     * with singleOrError.
     */
    override fun getAuthSettings(
        isAuth: Boolean,
        appId: Long?
    ): Single<ValidatePhoneCheckResponse> = ValidatePhoneCheckRequest(isAuth, appId)
        .executeRequest(SuperappApiCore.apiManager)
        .singleOrError()

    override fun validateAccount(
        login: String,
        forcePassword: Boolean,
        isPasskeySupported: Boolean,
        trustedHash: String?
    ): Observable<VkAuthValidateAccountResponse> = ValidateAccountRequest(login, forcePassword, isPasskeySupported, trustedHash)
        .executeRequest(SuperappApiCore.apiManager)

    /**
     * The current token comes from accessTokenProvider; when no provider is set, the safe call
     * passes null instead of failing.
     */
    override fun getValidationInfo(sid: String): Observable<PasskeyBeginResult> = PasskeyBeginRequest(
        SuperappApiCore.apiVersion,
        sid,
        SuperappApiCore.accessTokenProvider?.getToken()
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * Builds a LogoutRequest for the configured app id and relays its Boolean emissions as they
     * come.
     */
    override fun isAuthEnabled(): Observable<Boolean> = LogoutRequest(SuperappApiCore.appId)
        .executeRequest(SuperappApiCore.apiManager)

    /**
     * The first six values go positionally in parameter order; the three prompt flags are matched
     * by name to allowPushPrompt, allowEmailPrompt and allowPasskeyPrompt.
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
        allowPasskey: Boolean
    ): Observable<VkAuthValidatePhoneResult> = ValidatePhoneRequest(
        sid,
        phone,
        voice,
        libverifySupport,
        forceRemoveAccessToken,
        disablePartial,
        allowPushPrompt = allowPush,
        allowEmailPrompt = allowEmail,
        allowPasskeyPrompt = allowPasskey
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * Sends ValidatePhoneCheckSkipRequest for the sid and expects exactly one ConfirmResult.
     */
    override fun confirmAuth(sid: String): Single<ConfirmResult> = ValidatePhoneCheckSkipRequest(sid)
        .executeRequest(SuperappApiCore.apiManager)
        .singleOrError()

    override fun validateEmail(
        sid: String,
        forceRemoveAccessToken: Boolean
    ): Observable<String> = ValidateEmailRequest(sid, forceRemoveAccessToken)
        .executeRequest(SuperappApiCore.apiManager)

    /**
     * source is required while sid may be null; all three go positionally in the order declared.
     */
    override fun validateLogin(
        login: String,
        sid: String?,
        source: String
    ): Observable<VkAuthValidateLoginResponse> = ValidateLoginRequest(
        login,
        sid,
        source
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * All eight values are positional and several share a type, so the two lists must stay in the
     * same order or Booleans and Strings will swap without a compile error.
     */
    override fun authByPhone(
        phone: String?,
        sid: String,
        code: String?,
        session: String?,
        token: String?,
        forceRemoveAccessToken: Boolean,
        canSkipPassword: Boolean,
        isCodeAutocomplete: Boolean
    ): Observable<AuthResponse> = AuthByPhoneRequest(
        phone,
        sid,
        code,
        session,
        token,
        forceRemoveAccessToken,
        canSkipPassword,
        isCodeAutocomplete
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * Here appId comes from the caller, not SuperappApiCore, and sits before the token, password
     * and extendHash in the request.
     */
    override fun authByPartialToken(
        partialToken: String,
        password: String,
        extendHash: String,
        appId: Int
    ): Observable<AuthResult> = AuthByPartialTokenRequest(
        SuperappApiCore.apiVersion,
        appId,
        partialToken,
        password,
        extendHash
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * Twelve positional arguments mirror the parameter list one for one; gender, sid and the two
     * Booleans are the only non-null values.
     */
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
        canSkipPassword: Boolean
    ): Observable<SignUpResult> = SignUpRequest(
        firstName,
        lastName,
        fullName,
        gender,
        birthday,
        phone,
        sid,
        password,
        extendedAuth,
        profileType,
        email,
        canSkipPassword
    ).executeRequest(SuperappApiCore.apiManager)

    override fun validateEmailConfirm(
        sid: String,
        code: String,
        forceRemoveAccessToken: Boolean
    ): Observable<AuthResponse> = ValidateEmailConfirmRequest(
        sid,
        code,
        forceRemoveAccessToken
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * Adds the configured app secret provider and app id to the caller's values; trustedHash and
     * scope may be null.
     */
    override fun authByTrustedHash(
        authState: AuthState,
        trustedHash: String?,
        libverifySupport: Boolean,
        scope: String?,
        receiveCookiesSupport: Boolean
    ): Observable<AuthResult> = AuthRequest(
        authState,
        SuperappApiCore.appSecretProvider,
        trustedHash,
        SuperappApiCore.appId,
        libverifySupport,
        scope,
        receiveCookiesSupport
    ).executeRequest(SuperappApiCore.apiManager)

    override fun transferAccounts(
        silentToken: String,
        password: String,
        silentTokenUuid: String,
        providedTokens: List<String>,
        providedUuids: List<String>
    ): Observable<ExtendedSilentToken> = TransferAccountsRequest(
        SuperappApiCore.apiVersion,
        SuperappApiCore.appId,
        silentToken,
        password,
        silentTokenUuid,
        providedTokens,
        providedUuids
    ).executeRequest(SuperappApiCore.apiManager)

    /**
     * The action is always ALLOW here; the user id is attached with withUserId before sending.
     */
    override fun processAuthCode(
        authCode: String,
        userId: UserId
    ): Observable<QrAuthResponse> = ProcessAuthCode(ProcessAuthCode.Companion.Action.ALLOW, authCode = authCode)
        .withUserId(userId)
        .executeRequest(SuperappApiCore.apiManager)

    /**
     * Uses the caller's appId and takes exactly one ConnectRemoteConfig via singleOrError.
     */
    override fun getVkConnectRemoteConfig(appId: Int): Single<ConnectRemoteConfig> = GetVkConnectRemoteConfigRequest(appId)
        .executeRequest(SuperappApiCore.apiManager)
        .singleOrError()

    override fun fetchAccounts(exchangeTokens: List<String>): Observable<List<AuthExchangeTokenInfoDto>> {
        // The generated request is typed, set to drop the access token, prepared, marked as
        // requiring auth and then run through executeObservable; appId comes from SuperappApiCore.
        return ExchangeTokenRequests.create().Exchange(exchangeTokens, appId = SuperappApiCore.appId)
            .toTypedRequest()
            .forceRemoveAccessToken(true)
            .prepare()
            .setRequiresAuth(true)
            .executeObservable(SuperappApiCore.apiManager)
    }
}
