package com.vk.registration.funnels

internal class CaptchaConsentAction(
    private val value: Boolean
) : () -> String {
    /**
     * Converts the flag through booleanToFlag on every call.
     */
    override fun invoke(): String = value.booleanToFlag
}
