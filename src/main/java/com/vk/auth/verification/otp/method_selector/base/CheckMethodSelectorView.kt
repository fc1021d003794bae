/*
 * Declares the outer view contract for a method selector, generic over the extended screen view it
 * exposes, with loading, back-press and availability hooks.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.auth.base.AuthBaseView
import com.vk.auth.main.AuthStatSender
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

interface CheckMethodSelectorView<V : CheckMethodSelectorExtendedView> : AuthBaseView<V> {

    fun showLoading()

    fun hideLoading()

    fun onBackPressed()

    fun showVerificationMethodType(type: VerificationMethodTypes)

    fun isAvailable(): Boolean

    object CheckMethodSelectorViewDefaults {

        /**
         * Ignores its argument and always returns PHONE_CODE; the in-projection accepts a view
         * typed with any supertype of V.
         */
        @JvmStatic
        fun <V : CheckMethodSelectorExtendedView> getScreen(view: CheckMethodSelectorView<in V>): AuthStatSender.Screen {
            return AuthStatSender.Screen.PHONE_CODE
        }
    }
}
