// Stand-in (stubs/): the VK sign-in library's presenter of the phone screen (not in the first commit): the chosen
// country and the picked phone go to the screen while attached.
package com.vk.auth.enterphone

import android.content.Context
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.main.AuthStatSender

internal class EnterPhonePresenter(val context: Context) : BaseAuthPresenter<EnterPhoneView>() {
    override val screen get() = AuthStatSender.Screen.PHONE

    fun getView(): EnterPhoneView? = view

    fun onCountryChosen(country: Country) {
        view?.showSelectedCountry(country)
    }

    fun onPhoneSelected(phone: String) {
        view?.setPhoneWithoutCode(phone)
    }
}
