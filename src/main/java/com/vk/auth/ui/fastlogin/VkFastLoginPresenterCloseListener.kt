/*
 * Calls onClose on whatever AuthEventListener it receives, as a reusable function value.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.main.AuthEventListener

private object VkFastLoginPresenterCloseListener : (AuthEventListener) -> Unit {
    override fun invoke(listener: AuthEventListener) {
        listener.onClose()
    }
}
