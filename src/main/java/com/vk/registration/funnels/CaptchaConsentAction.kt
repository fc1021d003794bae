package com.vk.registration.funnels

private class CaptchaConsentAction(
    private val value: Boolean
) : () -> Any? {
    /**
     * Converts the flag through funnelValueOf on every call.
     */
    override fun invoke(): Any? = funnelValueOf(value)
}
