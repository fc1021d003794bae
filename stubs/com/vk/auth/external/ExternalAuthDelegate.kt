// Stand-in for the VK sign-in SDK's ExternalAuthDelegate (not served): what a sign-in view of an outside
// service does for its activity: a click with no offered user starts VK's own sign-in (an offered one goes
// to the service that offered it), API calls come back on the main thread with their failures shown, and a
// failure is shown as a toast.
package com.vk.auth.external

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.VkOAuthService
import com.vk.silentauth.SilentAuthInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import reactive.ApiCall

class ExternalAuthDelegate(private val activity: FragmentActivity) {

    fun <T : Any> wrapSingle(single: ApiCall<T>): ApiCall<T> =
        single.observeOn(AndroidSchedulers.mainThread()).doOnError { showError(it.message.orEmpty()) }

    fun updateUser(user: SilentAuthInfo?) {
        if (user == null || !VkClientAuthLib.handleSilentAuth(user)) {
            VkClientAuthLib.loginWithOAuth(VkOAuthService.VK)
        }
    }

    fun showError(error: String) {
        if (error.isNotEmpty()) Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
    }
}
