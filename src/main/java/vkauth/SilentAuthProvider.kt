/*
 * Trades the auth SDK's silent token and UUID for a token and user id through VkAuthApi, and
 * returns the SDK's success or error result. setup must run first, because until then every
 * exchange returns the fallback error. The request subscribes on the io scheduler, but the calling
 * thread blocks until it finishes. The new-user flag and the last error text are kept as shared
 * mutable state in this singleton.
 */
package vkauth

import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.m0_2
import com.vk.auth.main.v0_2
import com.vk.silentauth.c_2
import com.vk.superapp.api.core.SuperappApiCore
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.model.BaseResponse
import rx.schedulers.Schedulers
import auth.vk.VkAuthApi
import auth.vk.VkAuthResponse
import auth.vk.VkRequestBody
import vkresources.R
import java.io.IOException

object SilentAuthProvider: v0_2 {

    private lateinit var retrofit: Retrofit
    /**
     * Chooses which of the two authorization endpoints requestAuthData calls.
     */
    private var isDatingApp: Boolean = false

    /**
     * Holds isNewUser from the latest successful exchange that included it. The value keeps its
     * previous setting when a response omits the field.
     */
    var accountFlag = false
        private set
    /**
     * Set to the localized error text whenever an exchange throws, and read by getLastError.
     */
    private var errorText: String = ""

    fun setup(retrofitInstance: Retrofit, isDatingApp: Boolean) {
        retrofit = retrofitInstance
        this.isDatingApp = isDatingApp
    }

    override fun a(
        user: c_2,
        modifiedUser: m0_2?,
        source: SilentAuthSource
    ): v0_2.b_2 {
        // Any exception from the request, including a backend error list, becomes an error result
        // instead of propagating to the SDK.
        return if (::retrofit.isInitialized) {
            try {
                authenticateUser(user)
            } catch (e: Exception) {
                errorFrom(e)
            }
        } else {
            fallbackError()
        }
    }

    private fun authenticateUser(user: c_2): v0_2.b_2 {
        val auth = requestAuthData(user.o(), user.r())

        // Both token and user id must be present, or the same fallback error as an unready
        // provider is returned.
        return if (auth.token != null && auth.userId != null) {
            auth.isNewUser?.let { accountFlag = it }
            v0_2.b_2.b_3(auth.token, auth.userId)
        } else {
            fallbackError()
        }
    }

    private fun requestAuthData(silentToken: String, uuid: String): VkAuthResponse {
        // A new service proxy is created on every exchange.
        val api = retrofit
            .create(VkAuthApi::class.java)

        // Dating app builds call authorizeVk and all others call authorizeVkV3, with the same
        // request body.
        return if (isDatingApp) {
            api.authorizeVk(VkRequestBody(silentToken, uuid))
        } else {
            api.authorizeVkV3(VkRequestBody(silentToken, uuid))
        }
            .subscribeOn(Schedulers.io())
            .map { it.unwrapContent() }
            .toBlocking()
            .value()
    }

    /**
     * A response without content throws IllegalStateException whose message joins the backend
     * errors with newlines, or is empty when there are none. That exception reaches the catch in
     * a.
     */
    private fun BaseResponse<VkAuthResponse>.unwrapContent(): VkAuthResponse =
        content ?: error(errorsList?.joinToString("\n").orEmpty())

    /**
     * The third argument is false for IO failures and true for every other exception. The message
     * passed on is the exception's own, not the resource text.
     */
    private fun errorFrom(exception: Exception): v0_2.b_2.a_2 {
        errorText = loadErrorText()
        return v0_2.b_2.a_2(
            exception,
            exception.message,
            exception !is IOException,
        )
    }

    /**
     * Serves both the unready provider and incomplete responses. It wraps a bare
     * IllegalStateException with the localized text and leaves errorText unchanged.
     */
    private fun fallbackError(): v0_2.b_2.a_2 =
        v0_2.b_2.a_2(
            IllegalStateException(),
            loadErrorText(),
        )

    /**
     * Loads the resource text when no exception has been recorded yet.
     */
    fun getLastError(): String = errorText.ifEmpty { loadErrorText() }

    private fun loadErrorText(): String = SuperappApiCore.a.m().getString(R.string.vk_error_text)
}
