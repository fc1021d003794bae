/*
 * Creates an AlreadyBoundModal with a Yandex-specific tag and title. When its listener's onAction
 * is called, the Yandex case is reported to RegistrationFunnel.
 */
package com.vk.auth.oauth.ui

import com.vk.auth.main.SignUpRouter
import com.vk.registration.funnels.RegistrationFunnel
import app.resources13.StringRes

fun createYandexAlreadyBoundModal(router: SignUpRouter): AlreadyBoundModal {
    return AlreadyBoundModal(
        router,
        "YandexVkIDAlreadyBound",
        StringRes.vk_auth_id_already_bound_to_another_yandex_id_modal_title,
        listener = object : AlreadyBoundModal.Listener {
            override fun onAction() {
                RegistrationFunnel.onYandexIdAlreadyBound()
            }
        }
    )
}
