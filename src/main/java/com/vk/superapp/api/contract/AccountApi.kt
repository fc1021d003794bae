/*
 * Declares the account calls that callers depend on, each returning an RxJava stream instead of a
 * value. Single is used where one result is expected, and Observable is used for app info, app
 * details and access tokens, leaving request building and sending to implementations.
 */
package com.vk.superapp.api.contract

import app.profile.AccountSignedResponse
import app.profile.AccountToggles
import app.profile.ProfileShortInfo
import auth.models.CheckAccessResponse
import auth.oauth.OAuthRequest
import com.vk.superapp.api.dto.account.AccountCheckPasswordResponse
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import token.AccessTokenResult

public interface AccountApi {

    public fun getToggles(toggles: List<String>): Single<AccountToggles>

    /**
     * Both tokens default to null, so a caller may pass neither and leave the choice of
     * credentials to the implementation.
     */
    public fun sendGetProfileShortInfo(accessToken: String? = null, superappToken: String? = null): Single<ProfileShortInfo>

    public fun getAppInfo(appId: Long): Observable<AccountSignedResponse>

    /**
     * SMS code, password and SAT token are each optional with a null default, so a caller can send
     * only the proof it holds.
     */
    public fun checkAccess(smsCode: String? = null, password: String? = null, satToken: String? = null): Single<CheckAccessResponse>

    public fun initPasswordCheck(satToken: String?, accessFactor: InitPasswordCheckAccessFactor?): Single<InitPasswordCheckResponse>

    public fun checkBirthday(birthday: String): Single<Boolean>

    public fun getAppDetails(appId: Long): Observable<AccountSignedResponse>

    public fun sendGetAccessToken(appId: Long, args: OAuthRequest, tokenKey: String? = null): Observable<AccessTokenResult>

    public fun checkAccountPassword(password: String, firstName: String?, lastName: String?, birthday: String?, phone: String?): Single<AccountCheckPasswordResponse>
}
