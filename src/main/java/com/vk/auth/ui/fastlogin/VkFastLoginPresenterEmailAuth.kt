/*
 * Writes the received sid into the held email auth data, then opens email auth with that data
 * through the presenter's router.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.screendata.AuthScreenData

private class VkFastLoginPresenterEmailAuth(
    private val emailData: AuthScreenData.EmailAuthData,
    private val presenter: VkFastLoginPresenter
) : (String) -> Unit {

    override fun invoke(sid: String) {
        emailData.sid = sid
        presenter.router.openEmailAuth(emailData)
    }
}
