/*
 * Builds the client's sign-in model on top of BaseAuthModel, taking its flags once from
 * AuthModelData and its legal links and stored values from VkClientAuthLib. After sign-in,
 * exchangeToken clears stored tokens and accounts unless exchange is skipped. It then writes the
 * new user's token into both SuperappApiCore and VK, loads the profile through loadProfile and
 * saves one account built from it. uploadAvatar chains an avatar upload into the same profile
 * reload. Because loadProfile stores each fetched profile in VkClientAuthLib.accountStorage, both
 * paths leave that storage current.
 */
package com.vk.auth.main

import accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import authresult.AuthResult
import avatar.AvatarUploadParams
import com.vk.accountmanager.data.VkAccount
import com.vk.accountmanager.di.AccountManagerComponent
import com.vk.api.sdk.VK
import com.vk.api.sdk.l_2
import com.vk.auth.AbstractAuthModel as BaseAuthModel
import com.vk.auth.exchangetoken.ExchangeTokenHelper
import com.vk.auth.internal.AuthLibBridge
import com.vk.di.DiComponents
import com.vk.di.context.DiContexts
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.SuperappBridgeHelper
import exchangelogin.VkAuthExchangeLogin
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import app.profile.ProfileShortInfo as ProfileInfo
import io.reactivex.rxjava3.core.Single

open class VkClientAuthModel(
    context: Context,
    data: VkClientAuthLibConfig.AuthModelData
) : BaseAuthModel(context) {

	override val legalVersionsProvider: () -> List<LegalVersion>
		get() = VkClientAuthLib.legalInfo.legalVersionsProvider
	
	override val libverifyInfo: VkClientLibverifyInfo = data.libverifyInfo
	
	private val isExchangeEnabled = data.isExchangeEnabled
	
	val clientKey: String = data.clientSecret
	
	private val skipTokenExchange = data.skipTokenExchange
	
	private val showErrorLogs = data.showErrorLogs

    /**
     * Resolved from the DI component on first access only, so the component lookup runs once per
     * model; exchangeToken both reads and changes the accounts it holds.
     */
    val accountManager: AccountManager by lazy {
        DiComponents.getComponent(DiContexts.from(SignUpBuilder()), AccountManagerComponent::class)
            .accountManager
    }

	override var emailAdsAcceptance: AuthModel.EmailAdsAcceptance
        // TODO: как правильно хранить?
		get() {
			// The stored value is an enum constant's name, as written by the setter below; if
			// nothing is stored, the result is UNKNOWN.
			val stored = VkClientAuthLib.settings.keyValueStorage
				.get("__VkConnect_AdsAcceptance__")
				?: return AuthModel.EmailAdsAcceptance.UNKNOWN
			return try {
				// Upper-casing lets a stored name in any letter case match its constant, and the
				// fixed Locale.US keeps the conversion independent of the device language; any
				// other text falls to UNKNOWN instead of throwing.
				AuthModel.EmailAdsAcceptance.valueOf(stored.uppercase(Locale.US))
			} catch (e: IllegalArgumentException) {
				AuthModel.EmailAdsAcceptance.UNKNOWN
			}
		}
		set(value) {
			VkClientAuthLib.settings.keyValueStorage
				.put("__VkConnect_AdsAcceptance__", value.name)
		}
	
	/**
	 * countryIsoCode is ignored, so every country gets the same configured link; the privacy
	 * policy link below works the same way.
	 */
	override fun getClientUserAgreementLink(countryIsoCode: String): String =
		VkClientAuthLib.legalInfo.clientUserAgreementLink
	
			
	override fun getClientPrivacyPolicyLink(countryIsoCode: String): String =
		VkClientAuthLib.legalInfo.clientPrivacyPolicyLink

    private fun uploadAvatarAndRefresh(
        authResult: AuthResult,
        avatarFileUri: Uri
    ): Observable<ProfileInfo> {
        // flatMap starts the profile reload only after the upload emits, and it reloads once per
        // emitted item; an upload error ends the chain before any reload.
        return uploadSquareAvatar(
            AvatarUploadParams(
                sid = authResult.userId,
                uri = avatarFileUri.toString(),
                cacheDir = appContext.cacheDir
            )
        ).flatMap {
            loadProfile().toObservable()
        }
    }

    /**
     * The returned Disposable is dropped, so the upload cannot be cancelled from here, and
     * CheckResult is suppressed for that reason; each branch passes an error handler, so failures
     * go to that handler and not to RxJava's global handler.
     */
    @SuppressLint("CheckResult")
    override fun uploadAvatar(authResult: AuthResult, avatarFileUri: Uri) {
        // The two branches differ only in the subscribe call used; only the first logs failures
        // under the "AuthLib" tag.
        if (showErrorLogs) {
            uploadAvatarAndRefresh(authResult, avatarFileUri).subscribe({}, { Log.e("AuthLib", "", it) })
        } else {
            uploadAvatarAndRefresh(authResult, avatarFileUri).subscribe({}, {})
        }
    }

    fun loadProfile(): Single<ProfileInfo> {
        // doOnSuccess comes before observeOn, so accountStorage is updated before any subscriber
        // receives the profile.
        return SuperappBridgeHelper.superappApi.account.getProfileInfo()
            .subscribeOn(Ce.a_2.a())
            .doOnSuccess { newProfile ->
                VkClientAuthLib.accountStorage.profileInfo = newProfile
            }
            .observeOn(ue.b_2.e())
    }

    fun observeAuthState(): Observable<Boolean> =
		SuperappBridgeHelper.superappApi.authState.observe()
	
    override fun exchangeToken(authResult: AuthResult): Observable<VkAuthExchangeLogin> {
		if (skipTokenExchange) {
			// This path returns an empty exchange result without touching any stored credentials
			// or accounts.
			return Observable.just(VkAuthExchangeLogin.empty()).observeOn(ue.b_2.e())
		}

        // Уберем все сохранённые токены
        VK.u()
        // Clearing first means that, once the list below is set, the new user's credentials are
        // the only ones left.
        SuperappApiCore.credentialsManager.setCredentials(emptyList())
        VK.z(emptyList())

        // Вычищаем все сохранённые аккаунты
        accountManager.getAccounts().forEach { accountManager.removeAccount(it.userId) }

        // Сохраняем в SuperApp токены нового пользователя, вход под которым мы сейчас выполняем
        SuperappApiCore.credentialsManager.setCredentials(
            listOf(
                l_2(
                    authResult.accessToken,
                    authResult.secret,
                    authResult.expiresInSec,
                    System.currentTimeMillis(),
                    authResult.userId
                )
            )
        )
        // VK receives the same token, secret, expiry and current-time timestamp as the credentials
        // manager above.
        VK.y(
            authResult.userId,
            authResult.accessToken,
            authResult.secret,
            authResult.expiresInSec,
            System.currentTimeMillis(),
            true
        )
        // Загружаем профиль и по нему сохраняем аккаунт нового пользователя
        val tokenExchanger = ExchangeTokenHelper(accountManager, AuthLibBridge.exchangeTokenSettings)
        // The account is added only after the profile arrives, with an empty name when getFullName
        // returns null; each profile becomes an empty exchange result, and onAccountsRemoved runs
        // once the single-item stream completes.
        return loadProfile().toObservable()
            .doOnNext { profile ->
                accountManager.addAccount(
                    VkAccount(
                        authResult.userId,
                        profile.getFullName() ?: "",
                        authResult.accessToken,
                        authResult.secret,
                        authResult.expiresInSec,
                        authResult.userAgreementVersion,
                        System.currentTimeMillis(),
                        0,
                        tokenExchanger.getExchangeToken(authResult.userId)
                    )
                )
            }
            .map { VkAuthExchangeLogin.empty() }
			.doOnComplete { VkClientAuthLib.onAccountsRemoved(appContext) }
	}
	
	override val doExistingProfilesExist: Boolean
		get() = VkClientAuthLib.existingProfilesExist
	
}
