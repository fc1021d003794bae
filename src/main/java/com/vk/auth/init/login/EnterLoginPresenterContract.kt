/*
 * Presenter contract for the enter-login screen, typed through AuthBaseView with
 * EnterLoginViewContract; the view reports its lifecycle, login input and button actions to it.
 */
package com.vk.auth.init.login

import com.vk.auth.base.AuthBaseView
import com.vk.auth.oauth.VkOAuthService

interface EnterLoginPresenterContract : AuthBaseView<EnterLoginViewContract> {

    fun onViewCreated()

    fun onViewDestroyed()

    fun isLoginAvailable(): Boolean

    fun setLogin(login: String)

    fun onContinueClicked()

    fun onForgotPasswordClicked()

    fun onOAuthServiceClick(service: VkOAuthService)
}
