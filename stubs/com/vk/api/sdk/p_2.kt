// Stand-in (stubs/): the VK API SDK's validation handler (shrunk name com.vk.api.sdk.p_2, not served): what the API
// asks when a request needs a captcha, a confirmation or a validation page; a_2 is the answer the request waits on.
package com.vk.api.sdk

import com.vk.api.sdk.exceptions.VKApiExecutionException
import java.util.concurrent.CountDownLatch

interface p_2 {
    fun a(validationUrl: String, cb: a_2<d_2>)

    fun b()

    fun c(confirmationText: String, cb: a_2<Boolean>)

    fun d(ex: VKApiExecutionException, apiManager: VKApiManager)

    fun e(captcha: b_2, cb: a_2<c_2>)

    /** The answer a waiting request gets; a() cancels it (the request goes on without one). */
    class a_2<T>(private val latch: CountDownLatch) {
        fun a() = latch.countDown()
    }

    /** A captcha asked. */
    class b_2

    /** A captcha's answer. */
    class c_2

    /** A validation's answer. */
    class d_2
}
