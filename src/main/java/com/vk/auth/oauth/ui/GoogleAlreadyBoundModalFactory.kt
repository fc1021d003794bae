/*
 * Builds an AlreadyBoundModal with a Google-specific tag and title. Its listener's onAction
 * records the Google case in RegistrationFunnel.
 */
package com.vk.auth.oauth.ui

import com.vk.auth.main.SignUpRouter
import com.vk.registration.funnels.RegistrationFunnel
import app.resources13.StringRes

fun createGoogleAlreadyBoundModal(router: SignUpRouter): AlreadyBoundModal {
    return AlreadyBoundModal(
        router,
        "GoogleVkIDAlreadyBound",
        StringRes.vk_auth_id_already_bound_to_another_google_id_modal_title,
        listener = object : AlreadyBoundModal.Listener {
            override fun onAction() {
                RegistrationFunnel.onGoogleIdAlreadyBound()
            }
        }
    )
}
