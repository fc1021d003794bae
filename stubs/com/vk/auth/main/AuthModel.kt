// Stand-in for the VK sign-in SDK's model interface (com.vk.auth.main.AuthModel), which no registry serves:
// the members that the sign-in library's models (AbstractAuthModel, VkClientAuthModel) implement.
package com.vk.auth.main

import android.net.Uri
import authresult.AuthResult
import avatar.AvatarUploadParams
import com.vk.auth.enterphone.choosecountry.Country
import exchangelogin.VkAuthExchangeLogin
import io.reactivex.rxjava3.core.Observable
import java.util.regex.Pattern

interface AuthModel {
    /** Whether the user accepted ads by email; only the unknown state is named by the callers. */
    enum class EmailAdsAcceptance { UNKNOWN }

    /** The device's name that a sign-up sends; none by default. */
    val deviceName: String? get() = null

    val codePattern: Pattern
    val eightDigitPattern: Pattern
    val shortCodeLength: Int
    val codeLength: Int
    val loginHint: String?
    val registrationHint: String?
    var emailAdsAcceptance: EmailAdsAcceptance
    val legalVersionsProvider: () -> List<LegalVersion>
    val libverifyInfo: VkClientLibverifyInfo
    val doExistingProfilesExist: Boolean

    fun getDefaultCountry(): Country

    fun getCountries(): Observable<List<Country>>

    fun getClientUserAgreementLink(countryIsoCode: String): String

    fun getClientPrivacyPolicyLink(countryIsoCode: String): String

    fun uploadAvatar(authResult: AuthResult, avatarFileUri: Uri)

    fun exchangeToken(authResult: AuthResult): Observable<VkAuthExchangeLogin>

    /** The upload goes to VK's servers, which can't be had here: it fails. */
    fun uploadSquareAvatar(params: AvatarUploadParams): Observable<Boolean> =
        Observable.error(UnsupportedOperationException("no VK upload server"))

    /** The terms and privacy policy that the sign-up accepts: the client's links for the default country. */
    fun termsOfServiceUrl(): String = getClientUserAgreementLink(getDefaultCountry().isoCode)

    fun privacyPolicyUrl(): String = getClientPrivacyPolicyLink(getDefaultCountry().isoCode)

    /** Support: the client's support page (its legal info's support link) in the phone's browser, if it set one. */
    fun openSupport(supportReason: AuthRouter?) {
        VkClientAuthLib.legalInfo.clientSupportServiceLink?.let { LegalInfoOpenerDelegate(VkClientAuthLib.context).openLink(it) }
    }
}
