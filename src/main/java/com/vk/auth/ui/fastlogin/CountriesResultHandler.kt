/*
 * Takes the loaded country list and a raw phone string and works out which country the phone
 * belongs to. It puts the presenter into the EnterLogin state with the resulting phone and renders
 * it. When both a country and a number part are found, it also starts phone validation through the
 * presenter's validate delegate. The returned disposable is added to the presenter's disposables.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.delegates.validatephone.VkValidatePhoneDelegate
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.utils.VkAuthPhone
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.addTo
import com.vk.core.extensions.isNotNullOrEmpty

internal class CountriesResultHandler(
    private val presenter: VkFastLoginPresenter,
    private val phone: String
) : Function1<List<Country>, Unit> {
    override fun invoke(countries: List<Country>) {
        presenter.view.setLoading(false)
        // The pair's first value is the matched country or null, and the second is the number part
        // passed on to VkAuthPhone.
        val countryDetection = VkPhoneFormatUtils.detectCountry(countries, phone)
        // Without a detected country, use the one already entered or the pre-filled default
        val authPhone = VkAuthPhone(
            countryDetection.first ?: (presenter.state as? FastLoginState.EnterLogin)?.phone?.country ?: presenter.getPreFillCountryOrDefault(),
            countryDetection.second
        )
        // The state is set before rendering, so the render sees the new EnterLogin phone.
        presenter.setStateFromPresenter(FastLoginState.EnterLogin(authPhone, true))
        presenter.renderStateFromPresenter()
        // Validation runs only for a full match. With no country, or an empty number, the handler
        // stops after rendering.
        if (countryDetection.first != null && countryDetection.second.isNotNullOrEmpty()) {
            // The last argument is true only when real meta info exists, not when the BY_LOGIN
            // fallback is built here.
            presenter.validatePhoneDelegate.validatePhone(
                AuthScreenData.PhoneAuthData(
                    phone = authPhone.getFullPhone(),
                    phoneMasked = VkPhoneFormatUtils.formatPhone(
                        presenter.context,
                        phone
                    ),
                    validationSid = presenter.validatePhoneSid.orEmpty()
                ),
                authMeta = presenter.authMetaInfo ?: AuthMetaInfo(
                    silentAuthSource = SilentAuthSource.BY_LOGIN
                ),
                presenter.authMetaInfo != null
            ).addTo(presenter.disposables)
        }
    }
}
