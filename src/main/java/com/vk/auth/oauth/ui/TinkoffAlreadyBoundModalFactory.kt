/*
 * Creates an AlreadyBoundModal with a Tinkoff-specific tag and title. When its listener's onAction
 * is called, the Tinkoff case is reported to RegistrationFunnel.
 */
package com.vk.auth.oauth.ui

import com.vk.auth.main.SignUpRouter
import com.vk.registration.funnels.RegistrationFunnel
import app.resources13.StringRes

fun createTinkoffAlreadyBoundModal(router: SignUpRouter): AlreadyBoundModal {
    return AlreadyBoundModal(
        router,
        "TinkoffVkIDAlreadyBound",
        StringRes.vk_auth_id_already_bound_to_another_tinkoff_id_modal_title,
        listener = object : AlreadyBoundModal.Listener {
            override fun onAction() {
                RegistrationFunnel.onTinkoffIdAlreadyBound()
            }
        }
    )
}
