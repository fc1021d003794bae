/*
 * Handles the unavailable-account sheet's actions. It either navigates to the phone screen
 * carrying the same number or opens support, and it reports its screen as UNKNOWN.
 */
package com.vk.auth.unavailable

import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.AuthStatSender

class UnavailableAccountPresenter(private val phone: String) :
    BaseAuthPresenter<AuthBaseScreenView>() {

    override val screen: AuthStatSender.Screen get() {
        return AuthStatSender.Screen.UNKNOWN
    }

    fun onTryAnotherPhone() {
        router().navigate(AuthRouter.PhoneScreenCommand(true, phone))
    }

    fun onGoToSupport() {
        // Support is opened first, and the delegate is told afterwards.
        authModel().openSupport(null)
        authDelegate().onSupportOpened()
    }
}
