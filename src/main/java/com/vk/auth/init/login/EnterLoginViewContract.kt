/*
 * Operations the login presenter calls on its screen, on top of AuthBaseScreenView;
 * showConfirmation receives two callbacks, one for confirm and one for deny or cancel, rather than
 * returning a result.
 */
package com.vk.auth.init.login

import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.oauth.VkOAuthService

interface EnterLoginViewContract : AuthBaseScreenView {

    fun setLogin(login: String)

    fun showPasswordField()

    fun showOAuthServices(services: List<VkOAuthService>)

    fun showError(errorText: String)

    fun showInvalidPassword()

    fun showAccountNotFound()

    fun showAccountBlocked()

    fun hideLoading()

    fun hideKeyboard()

    fun showConfirmation(onConfirmAction: () -> Unit, onDenyOrCancelAction: () -> Unit)
}
