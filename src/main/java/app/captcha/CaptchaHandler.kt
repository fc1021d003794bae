/*
 * Provides a shared CaptchaHandler, noOp, whose a() always returns null and whose b() does
 * nothing.
 */
package app.captcha

import android.content.Context
import com.vk.api.sdk.p_2
import com.vk.api.sdk.r_2

interface CaptchaHandler : r_2 {
    companion object {
        val noOp = object : CaptchaHandler {
            override fun a(): p_2.c_2? = null
            override fun b(context: Context, captcha: p_2.b_2) {}
        }
    }
}
