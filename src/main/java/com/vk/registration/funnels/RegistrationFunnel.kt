package com.vk.registration.funnels

import com.vk.superapp.bridges.SuperappBridgeHelper

/**
 * The sign-in funnel's steps, each sent as one event through the kit's analytics bridge.
 */
object RegistrationFunnel {

    fun sendFastLoginStart() = send("fast_login_start")

    fun sendSilentUserFound() = send("silent_user_found")

    fun sendSilentUserNotFound() = send("silent_user_not_found")

    fun sendFastLoginClickWithUser() = send("fast_login_click_with_user")

    fun sendFastLoginClickWithoutUser() = send("fast_login_click_without_user")

    fun sendFastLoginClickBeforeLoad() = send("fast_login_click_before_load")

    private fun send(event: String) {
        SuperappBridgeHelper.superappAnalytics.trackEvent(event)
    }
}
