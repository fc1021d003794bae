/*
 * Wraps another p_2 and forwards every call to it unchanged except e. For e, it forwards only
 * while SdkCaptchaResolver reports captchaEnabled; otherwise it logs an error, calls k_2.b() and
 * then cb.a() without reaching the wrapped handler.
 */
package com.vk.auth.main

import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.p_2
import com.vk.api.sdk.utils.k_2
import com.vk.superapp.core.SdkCaptchaResolver
import com.vk.superapp.core.utils.VKCLogger

class VkSDKValidationHandlerDecorator(private val decorated: p_2) : p_2 {
    /**
     * Created once per decorator; its captchaEnabled is read on every e call.
     */
    private val captchaResolver = SdkCaptchaResolver()
    override fun a(validationUrl: String, cb: p_2.a_2<p_2.d_2>) = decorated.a(validationUrl, cb)
    override fun b() = decorated.b()
    override fun c(confirmationText: String, cb: p_2.a_2<Boolean>) = decorated.c(confirmationText, cb)
    @Throws(VKApiExecutionException::class)
    override fun d(ex: VKApiExecutionException, apiManager: VKApiManager) = decorated.d(ex, apiManager)

    override fun e(captcha: p_2.b_2, cb: p_2.a_2<p_2.c_2>) {
        if (captchaResolver.captchaEnabled) decorated.e(captcha, cb) else {
            VKCLogger.e("VkSDKValidationHandlerDecorator: invoke handleCaptcha, but SdkCaptchaResolver#captchaEnabled return false")
            k_2.b()
            cb.a()
        }
    }
}
