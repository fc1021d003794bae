/*
 * Calls the presenter makes to drive the screen: loading, password errors, toasts, user info and
 * the account-exists prompt.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.auth.base.BaseView

internal interface AskPasswordView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showPasswordError(text: String)
    fun hidePasswordError()
    fun showToast(text: String)
    fun showUserInfo(fullName: String?, phone: String?, avatar: String?, canChangeAccount: Boolean)
    fun hideUserInfo()
    fun showAccountExistsSheet()
}
