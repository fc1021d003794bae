/*
 * Describes the client's libverify setup: each action name is built once from the prefix at
 * construction, while isEnabled calls enabledProvider on every read.
 */
package com.vk.auth.main

class VkClientLibverifyInfo private constructor(
    private val enabledProvider: () -> Boolean,
    private val prefix: String,
    private val extraScopes: Array<String>,
    private val registrationEnabled: Boolean,
    private val otpEnabled: Boolean
) {

    companion object {
        private const val libverifyFragmentClass = "com.vk.auth.verification.libverify.LibverifyCheckFragment"
        private const val libverifyMethodSelectorFragmentClass = "com.vk.auth.verification.otp.method_selector.libverify.LibverifyCheckFragment"

        /**
         * Turns verification, registration and OTP off and supplies no extra scopes.
         */
        fun createDefault() = VkClientLibverifyInfo({ false }, "", emptyArray(), false, false)
    }

    val otpAuthAction = prefix + "otp_auth"

    val registrationAction = prefix + "registration"

    /**
     * Unlike the other actions, this one puts the prefix after "notify_" and not at the start.
     */
    val notifyVerificationAction = "notify_" + prefix + "verification"

    private val fastRestoreAction = prefix + "fast_restore"

    val passwordlessAuthAction = prefix + "passwordless_auth"

    val cuaAction = prefix + "cua"

    /**
     * The provider is re-evaluated on each access, so the result can change after construction.
     */
    val isEnabled get() = enabledProvider()

    /** Libverify's debug mode, which nothing turns on. */
    val isDebug get() = false

    /** The libverify service that the sign-in core asks its router for: the actions' prefix (our choice). */
    val serviceName get() = prefix

    val isOtpEnabled get() = otpEnabled

    val isRegistrationEnabled get() = registrationEnabled

}
