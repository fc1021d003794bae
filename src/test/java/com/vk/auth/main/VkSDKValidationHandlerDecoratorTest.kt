package com.vk.auth.main

import android.app.Application
import com.vk.api.sdk.p_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

/** The API config of the sign-in core's start: a captcha the API asks is answered without a screen (captcha is off). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkSDKValidationHandlerDecoratorTest {

    @Test
    fun captchaIsCancelledWhileTheCaptchaIsOff() {
        VkClientAuthLibStart.initializeOnce()
        val answer = CountDownLatch(1)

        (VkClientAuthLib.apiConfig.validationHandler as p_2).e(p_2.b_2(), p_2.a_2(answer))

        assertEquals(0L, answer.count)
    }
}
