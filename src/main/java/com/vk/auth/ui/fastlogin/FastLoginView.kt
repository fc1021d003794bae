/*
 * Declares what the fast-login screen offers its presenter. It switches between the account list,
 * phone input and login fields, and fills in countries, phone, login and avatar. It also toggles
 * loading and buttons and shows errors. User actions come back as RxJava Observables of country
 * picks, continue clicks and skip clicks. Only showCommonError has a body, and it sends a
 * formatted VkError to the toast or dialog methods, so implementers supply just those two.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.base.BaseView
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.utils.ErrorInfoFormatter
import io.reactivex.rxjava3.core.Observable
import superapp.config.TertiaryButtonConfig
import codeinput.CodeInputEvent

interface FastLoginView : BaseView {

    fun showAlternativeAuthServices(services: List<VkOAuthService>)

    fun showAccountSwitch()

    fun showPhoneInput()

    fun showLoginFields()

    fun updateLoadingInfo(loadingUiInfo: ToolbarState)

    fun showLoadingInfo(loadingUiInfo: ToolbarState)

    fun applyUiInfo(uiInfo: ToolbarContent)

    fun setContinueButtonEnabled(enabled: Boolean)

    fun setAlternativeAuthButtonText(text: String)

    fun setChooseCountryEnable(isEnabled: Boolean)

    fun setConfig(config: TertiaryButtonConfig)

    fun setCountries(countries: List<Country>)

    fun setCountry(country: Country)

    fun setPhoneWithoutCode(phoneWithoutCode: String)

    fun setLogin(login: String)

    fun setAvatarUrl(avatarUrl: String?)

    fun openPhoneScreen()

    fun openLoginScreen()

    fun finishAuth()

    fun close()

    fun showUiInfo(uiInfo: ToolbarContent)

    fun showPhoneInfo(phone: String, name: String?, phoneMask: String?)

    fun selectUserAt(index: Int)

    fun removeUserAt(position: Int)

    fun showUserInfo(userInfo: FastLoginUserInfo?)

    fun showUsers(users: List<FastLoginUser>, removePhotos: Boolean, hideAlternativeAuth: Boolean)

    fun selectAlternativeAuth(secondaryAuth: VkOAuthService)

    fun observeCountrySelection(): Observable<Country>

    fun observeContinueClicks(): Observable<CodeInputEvent>

    fun observeSkipClicks(): Observable<CodeInputEvent>

    fun setLoading(loading: Boolean)

    fun hideSpinner()

    fun showProgress()

    fun showError(error: String)

    /**
     * When the caller gives no title, errorTitleResId stays null.
     */
    fun showErrorDialog(error: String, errorTitleResId: Int? = null)

    /**
     * A skipped error shows nothing. Otherwise isToast selects showError, and any other error goes
     * to showErrorDialog with the default null title.
     */
    fun showCommonError(error: ErrorInfoFormatter.VkError) {
        if (!error.shouldSkip) {
            if (error.isToast) {
                showError(error.text)
            } else {
                showErrorDialog(error.text)
            }
        }
    }

    fun showErrorToast(errorText: String)

    fun clearError()
}
