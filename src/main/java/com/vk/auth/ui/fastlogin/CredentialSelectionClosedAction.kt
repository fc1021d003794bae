/*
 * Reacts to credential selection being closed by reporting it to the registration funnel and then
 * logging an error line.
 */
package com.vk.auth.ui.fastlogin

import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.core.utils.VKCLogger

internal object CredentialSelectionClosedAction : Function0<Unit> {
    override fun invoke() {
        RegistrationFunnel.onCredentialSelectionClosed()
        VKCLogger.e("[FastLoginPresenter] Credential selection has been closed")
    }
}
