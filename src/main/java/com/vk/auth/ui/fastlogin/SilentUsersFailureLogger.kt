/*
 * On a failed silent-user lookup, logs an error and resets the registration funnel; the throwable
 * itself is not used.
 */
package com.vk.auth.ui.fastlogin

import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.core.utils.VKCLogger

private object SilentUsersFailureLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        VKCLogger.logError("[FastLoginPresenter] failed to obtain silent users info")
        RegistrationFunnel.reset()
    }
}
