// Stand-in for the VK API SDK's validation handler (validation.ValidationHandler), which no registry serves: the
// captcha and account validation screens are a sign-in service and are not rebuilt; each question is cancelled.
package validation

import android.content.Context
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.p_2

class ValidationHandler(val context: Context) : p_2 {
    override fun a(validationUrl: String, cb: p_2.a_2<p_2.d_2>) = cb.a()

    override fun b() {}

    override fun c(confirmationText: String, cb: p_2.a_2<Boolean>) = cb.a()

    override fun d(ex: VKApiExecutionException, apiManager: VKApiManager) {}

    override fun e(captcha: p_2.b_2, cb: p_2.a_2<p_2.c_2>) = cb.a()
}
