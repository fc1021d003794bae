package com.vk.superapp.api.contract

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
import auth.oauth.AuthState

/**
 * Interface for handling authentication operations within the VK platform.
 * Provides methods for user authentication, validation, sign-up and QR-based authentication.
 */
public interface AuthApi {

    /**
     * Validates a phone number with the provided parameters.
     *
     * @param sid The session ID.
     * @param phone The phone number.
     * @param voice Whether a voice call is requested.
     * @param libverifySupport Whether libverify is supported.
     * @param forceRemoveAccessToken Whether to force remove the access token.
     * @param disablePartial Whether partial mode is disabled.
     * @param allowPush Whether push is allowed.
     * @param allowEmail Whether email is allowed.
     * @param allowPasskey Whether passkey is allowed.
     * @return An [Observable] emitting a [VkAuthValidatePhoneResult].
     */
    public fun validatePhone(
        sid: String?,
        phone: String?,
        voice: Boolean,
        libverifySupport: Boolean,
        forceRemoveAccessToken: Boolean,
        disablePartial: Boolean,
        allowPush: Boolean,
        allowEmail: Boolean,
        allowPasskey: Boolean
    ): Observable<VkAuthValidatePhoneResult>

    /**
     * Fetches account information for the given exchange tokens.
     *
     * @param exchangeTokens The list of exchange tokens.
     * @return An [Observable] emitting a list of [AuthExchangeTokenInfoDto].
     */
    public fun fetchAccounts(exchangeTokens: List<String>): Observable<List<AuthExchangeTokenInfoDto>>

    /**
     * Checks if authentication is enabled.
     *
     * @return An [Observable] emitting a [Boolean].
     */
    public fun isAuthEnabled(): Observable<Boolean>

    /**
     * Retrieves a list of [ConsentTerm].
     *
     * @return An [Observable] emitting a list of [ConsentTerm].
     */
    public fun getAuthMethods(): Observable<List<ConsentTerm>>

    /**
     * Authenticates using a silent token.
     *
     * @param authState The current authentication state.
     * @param silentToken The silent token.
     * @param uuid The silent token UUID.
     * @param sid An optional session ID.
     * @return An [Observable] emitting an [AuthResult].
     */
    public fun authBySilentToken(
        authState: AuthState,
        silentToken: String,
        uuid: String,
        sid: String?
    ): Observable<AuthResult>

    /**
     * Authenticates using a trusted hash.
     *
     * @param authState The current authentication state.
     * @param trustedHash The optional trusted hash.
     * @param libverifySupport Whether libverify is supported.
     * @param scope An optional scope.
     * @param receiveCookiesSupport Whether receiving cookies is supported.
     * @return An [Observable] emitting an [AuthResult].
     */
    public fun authByTrustedHash(
        authState: AuthState,
        trustedHash: String?,
        libverifySupport: Boolean,
        scope: String?,
        receiveCookiesSupport: Boolean
    ): Observable<AuthResult>

    /**
     * Authenticates using a phone number.
     *
     * @param phone An optional phone number.
     * @param sid The session ID.
     * @param code An optional code for authentication.
     * @param session An optional session.
     * @param token An optional token.
     * @param forceRemoveAccessToken Whether to force remove the access token.
     * @param canSkipPassword Whether the password can be skipped.
     * @param isCodeAutocomplete Whether the code was autocompleted.
     * @return An [Observable] emitting a [VkAuthSignInResult].
     */
    public fun authByPhone(
        phone: String?,
        sid: String,
        code: String?,
        session: String?,
        token: String?,
        forceRemoveAccessToken: Boolean,
        canSkipPassword: Boolean,
        isCodeAutocomplete: Boolean
    ): Observable<VkAuthSignInResult>

    /**
     * Authenticates using a partial token.
     *
     * @param partialToken The partial token.
     * @param password The password.
     * @param extendHash The extend hash.
     * @param appId The application ID.
     * @return An [Observable] emitting an [AuthResult].
     */
    public fun authByPartialToken(
        partialToken: String,
        password: String,
        extendHash: String,
        appId: Int
    ): Observable<AuthResult>

    /**
     * Authenticates using an access token.
     *
     * @param accessToken The access token.
     * @return An [Observable] emitting an [AuthResult].
     */
    public fun authByAccessToken(accessToken: String): Observable<AuthResult>

    /**
     * Authenticates using an exchange token for a specific user.
     *
     * @param userId The ID of the user.
     * @param exchangeToken The exchange token.
     * @param shouldCheckBanStatus Whether the ban status should be checked.
     * @return An [ApiCall] emitting an [AuthResult].
     */
    public fun authByExchangeToken(
        userId: UserId,
        exchangeToken: String,
        shouldCheckBanStatus: Boolean
    ): ApiCall<AuthResult>

    /**
     * Authenticates by QR with the given auth code.
     *
     * @param authCode The auth code.
     * @param userId The ID of the user.
     * @return An [Observable] emitting a [QrAuthResponse].
     */
    public fun authByQr(authCode: String, userId: UserId): Observable<QrAuthResponse>

    /**
     * Sends a request to check phone validation.
     *
     * @param appId The application ID.
     * @param silentToken An optional silent token.
     * @param silentTokenUuid An optional silent token UUID.
     * @param phoneValidationSid An optional phone validation session ID.
     * @param forceRemoveAccessToken Whether to force remove the access token.
     * @return An [ApiCall] emitting a [ContinuationForServiceResponse].
     */
    public fun checkPhoneValidation(
        appId: Int,
        silentToken: String?,
        silentTokenUuid: String?,
        phoneValidationSid: String?,
        forceRemoveAccessToken: Boolean
    ): ApiCall<ContinuationForServiceResponse>

    /**
     * Validates an email.
     *
     * @param sid The session ID.
     * @param forceRemoveAccessToken Whether to force remove the access token. Defaults to true.
     * @return An [Observable] emitting a [String].
     */
    public fun validateEmail(sid: String, forceRemoveAccessToken: Boolean = true): Observable<String>

    /**
     * Confirms email validation with the provided sid and code.
     *
     * @param sid The session ID.
     * @param code The confirmation code.
     * @param forceRemoveAccessToken Whether to force remove the access token. Defaults to true.
     * @return An [Observable] emitting a [VkAuthSignInResult].
     */
    public fun validateEmailConfirm(
        sid: String,
        code: String,
        forceRemoveAccessToken: Boolean = true
    ): Observable<VkAuthSignInResult>

    /**
     * Signs up a new user with the provided data.
     *
     * @param firstName The first name of the user.
     * @param lastName The last name of the user.
     * @param fullName The full name of the user.
     * @param gender The gender of the user.
     * @param birthday An optional birthday string.
     * @param phone An optional phone number.
     * @param sid The session ID.
     * @param password An optional password.
     * @param extendedAuth Whether extended auth is used.
     * @param profileType An optional profile type.
     * @param email An optional email address.
     * @param canSkipPassword Whether the password can be skipped.
     * @return An [Observable] emitting a [SignUpResult].
     */
    public fun signUp(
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
    ): Observable<SignUpResult>

    /**
     * Confirms authentication with the provided session ID.
     *
     * @param sid The session ID.
     * @return An [ApiCall] emitting a [ConfirmResult].
     */
    public fun confirmAuth(sid: String): ApiCall<ConfirmResult>

    /**
     * Retrieves authentication settings.
     *
     * @param isAuth Whether the user is authorized.
     * @param appId An optional application ID.
     * @return An [ApiCall] emitting an [ActualAuthSettings].
     */
    public fun getAuthSettings(isAuth: Boolean, appId: Long?): ApiCall<ActualAuthSettings>

    /**
     * Retrieves validation information for a session.
     *
     * @param sid The session ID.
     * @return An [Observable] emitting [SignupContinuationForServiceResult].
     */
    public fun getValidationInfo(sid: String): Observable<SignupContinuationForServiceResult>

    /**
     * Retrieves login methods for a specific application.
     *
     * @param appId The application ID.
     * @return An [ApiCall] emitting a list of [AppCredentials].
     */
    public fun getLoginMethods(appId: Long): ApiCall<List<AppCredentials>>

    /**
     * Retrieves the auth configuration for an application.
     *
     * @param appId The application ID.
     * @return An [ApiCall] emitting a [ConnectRemoteConfig].
     */
    public fun getAuthConfig(appId: Int): ApiCall<ConnectRemoteConfig>

    /**
     * Retrieves silent authentication providers.
     *
     * @return An [ApiCall] emitting a list of [SilentAuthProvider].
     */
    public fun getProviders(): ApiCall<List<SilentAuthProvider>>

    /**
     * Sends a silent authentication transfer request.
     *
     * @param silentToken The silent token.
     * @param password The password.
     * @param silentTokenUuid The silent token UUID.
     * @param providedTokens The provided silent tokens.
     * @param providedUuids The provided UUIDs.
     * @return An [Observable] emitting a [SilentAuthTransfer].
     */
    public fun transferAccounts(
        silentToken: String,
        password: String,
        silentTokenUuid: String,
        providedTokens: List<String>,
        providedUuids: List<String>
    ): Observable<SilentAuthTransfer>

    /**
     * Validates an account with the provided login and options.
     *
     * @param login The login identifier.
     * @param forcePassword Whether the password is forced.
     * @param isPasskeySupported Whether passkeys are supported.
     * @param trustedHash An optional trusted hash.
     * @return An [Observable] emitting a [VkAuthValidateAccountResponse].
     */
    public fun validateAccount(
        login: String,
        forcePassword: Boolean,
        isPasskeySupported: Boolean,
        trustedHash: String?
    ): Observable<VkAuthValidateAccountResponse>

    /**
     * Validates a login with the provided parameters.
     *
     * @param login The login identifier.
     * @param sid An optional SID.
     * @param source The source of the request.
     * @return An [Observable] emitting a [VkAuthValidateLoginResponse].
     */
    public fun validateLogin(
        login: String,
        sid: String?,
        source: String
    ): Observable<VkAuthValidateLoginResponse>
}
