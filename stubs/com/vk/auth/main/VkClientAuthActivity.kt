// Stand-in for the VK sign-in SDK's sign-in screen (com.vk.auth.main.VkClientAuthActivity) and its OAuth
// screen, which no registry serves: it creates the sign-in router on its content and the sign-up session (its data,
// the router and the sign-up strategy over them) as the SDK does, and hands the
// password sheet's answers to it (a password taken closes the screen; VK's restore page is not rebuilt). The OAuth
// screen is VK ID's sign-in page (a plain stand-in): see OauthActivity.
package com.vk.auth.main

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.ui.fastlogin.VkSilentAuthHandler
import com.vk.silentauth.SilentAuthInfo
import com.vk.superapp.api.internal.ApiExecutor
import com.vk.superapp.core.errors.CommonError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject
import com.vk.auth.ui.password.askpassword.AskPasswordEventBus
import com.vk.auth.ui.password.askpassword.AskPasswordRouter
import com.vk.auth.ui.password.askpassword.ForcedPasswordData
import com.vk.auth.ui.password.askpassword.UserTokenResult

open class VkClientAuthActivity : DefaultAuthActivity(), AskPasswordRouter {
    lateinit var router: VkClientAuthRouter
    lateinit var signUpSession: SignUpSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router = VkClientAuthRouter(this, supportFragmentManager, android.R.id.content, false)
        signUpSession = SignUpSession.Builder(this, savedInstanceState).withRouter(router).build()
    }

    override fun onPasswordAccepted() = finish()

    override fun openVkIdRestore() {}

    override fun openSupport() = AuthLibBridge.authModel.openSupport(null)

    override fun openOtherAccountLogin() = router.openEnterPhone()

    /**
     * VK ID's sign-in page: "Allow" asks VK (`auth.getSilentToken`) for a silent token of the VK user with the typed
     * phone, which the SDK's silent sign-in hands to the app's exchanger; the session goes to the sign-in listeners
     * and the page closes, a failure shows under the button. An account that VK says needs its password gets the
     * router's password sheet; the VK session that the password signs in asks again.
     */
    class OauthActivity : VkClientAuthActivity() {
        private val disposables = CompositeDisposable()
        private var vkSession: String? = null

        private class SilentTokenRequest(phone: String, session: String?) : ApiExecutor<JSONObject>("auth.getSilentToken") {
            init { addStringParam("phone", phone); addStringParam("access_token", session) }
            override fun parseResponse(responseJson: JSONObject): JSONObject = responseJson.getJSONObject("response")
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val phone = EditText(this).apply { id = android.R.id.edit; hint = "Phone"; inputType = InputType.TYPE_CLASS_PHONE }
            val allow = Button(this).apply { id = android.R.id.button1; text = "Allow" }
            val error = TextView(this)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = "VK ID" })
                addView(phone)
                addView(allow)
                addView(error)
            })
            val callback = object : VkSilentAuthHandler.Callback() {
                override fun onAuthError(error: Throwable, errorMessage: String, commonError: CommonError) = show(errorMessage)
                override fun onSilentAuthError(errorMessage: String, commonError: CommonError, errorTitleResId: Int) = show(errorMessage)
                override fun onNetworkError(error: java.io.IOException, errorMessage: String, commonError: CommonError) = show(errorMessage)
                override fun applyLoadingState(context: android.content.Context, observable: Observable<app.auth3.AuthResult>) =
                    observable.doAfterNext { finish() }
                private fun show(message: String) { error.text = message }
            }
            disposables.add(AskPasswordEventBus.eventBus.observe().subscribe { vkSession = (it as? UserTokenResult)?.newToken })
            allow.setOnClickListener {
                disposables.add(ApiExecutor.toObservable(SilentTokenRequest(phone.text.toString(), vkSession))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ answer ->
                        if (answer.optBoolean("need_password")) return@subscribe router.onAskPasswordData(ForcedPasswordData(phone.text.toString()))
                        val user = SilentAuthInfo("VK", token = answer.getString("token"), uuid = answer.getString("uuid"), phone = phone.text.toString())
                        disposables.add(VkSilentAuthHandler(this, callback).handle(user, AuthMetaInfo(SilentAuthSource.BY_OAUTH)))
                    }, { error.text = it.message }))
            }
        }

        override fun onPasswordAccepted() { findViewById<android.view.View>(android.R.id.button1)?.performClick() }

        override fun onDestroy() {
            disposables.dispose()
            super.onDestroy()
        }
    }
}
