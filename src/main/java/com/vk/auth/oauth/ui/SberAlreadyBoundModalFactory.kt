/*
 * Creates an AlreadyBoundModal with a Sber-specific tag and title. When its listener's onAction is
 * called, the Sber case is reported to RegistrationFunnel.
 */
package com.vk.auth.oauth.ui

import com.vk.auth.main.SignUpRouter
import com.vk.registration.funnels.RegistrationFunnel
import app.resources13.StringRes

fun createSberAlreadyBoundModal(router: SignUpRouter): AlreadyBoundModal {
    return AlreadyBoundModal(
        router,
        "SberVkIDAlreadyBound",
        StringRes.vk_auth_id_already_bound_to_another_sber_id_modal_title,
        listener = object : AlreadyBoundModal.Listener {
            override fun onAction() {
                RegistrationFunnel.onSberIdAlreadyBound()
            }
        }
    )
}
