// Stand-in (stubs/): the VK sign-in library's presenter of the password screen (not in the first commit): it shows the
// account of the screen's data, signs in with its login and the typed password at the sign-in service (VK's password
// grant, oauth/token, which the backend stand-in answers), publishes the new token and tells the router; a refused
// sign-in goes to the screen's AskPasswordErrorHandler.
package com.vk.auth.ui.password.askpassword

import android.content.Context
import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.dto.common.id.UserId
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import server.ServerEnvironments

internal class VkAskPasswordPresenter(
    val context: Context,
    val view: AskPasswordView,
    val router: AskPasswordRouter,
) {
    private val disposables = CompositeDisposable()
    private var skipEnabled = true
    private var data: LoginAskPasswordData? = null

    fun setSkipEnabled(enabled: Boolean) {
        skipEnabled = enabled
    }

    fun setAskPasswordData(askPasswordData: AskPasswordData) {
        data = askPasswordData as? LoginAskPasswordData
        val user = data?.user
        if (user == null) view.hideUserInfo() else view.showUserInfo(user.fullName, user.phone, user.avatar, true)
    }

    fun onAttach() = Unit

    fun onDetach() = disposables.clear()

    fun onNextClick(password: String) {
        val login = data?.run { login.ifEmpty { user?.phone.orEmpty() } }.orEmpty()
        runAuth(Observable.fromCallable { signIn(login, password) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { AskPasswordEventBus.eventBus.publish(it); router.onPasswordAccepted() })
    }

    fun onPasswordActionClick() = router.openVkIdRestore()

    fun onNotMyAccountClick() = view.showAccountExistsSheet()

    fun onPasswordHelpClick() = router.openVkIdRestore()

    fun onAnotherAccountClick() = router.openOtherAccountLogin()

    fun onConfirmAccount() = router.openOtherAccountLogin()

    fun onDeclineAccount() = router.finish()

    fun runAuth(auth: Observable<*>) {
        view.hidePasswordError()
        view.showLoading()
        disposables.add(auth.subscribe({}, { view.hideLoading(); AskPasswordErrorHandler(it, this).invoke() }, { view.hideLoading() }))
    }

    private fun signIn(login: String, password: String): UserTokenResult {
        val form = FormBody.Builder().add("grant_type", "password").add("username", login).add("password", password).build()
        val request = Request.Builder().url(ServerEnvironments.primaryUrl.trimEnd('/') + "/oauth/token").post(form).build()
        OkHttpClient().newCall(request).execute().use { response ->
            val answer = JSONObject(response.body!!.string())
            if (!response.isSuccessful) throw VKWebAuthException(answer.getJSONObject("errors").getJSONArray("errors").getString(0))
            val token = answer.getJSONObject("content")
            return UserTokenResult(UserId(token.getLong("user_id")), token.getString("access_token"), token.getInt("expires_in"), System.currentTimeMillis())
        }
    }
}
