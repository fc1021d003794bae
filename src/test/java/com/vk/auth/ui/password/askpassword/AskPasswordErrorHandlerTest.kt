/*
 * Feeds three failing Observables to VkAskPasswordPresenter.runAuth and checks which text reaches
 * showPasswordError. The view stub records only showPasswordError and supplies a
 * DefaultCommonApiErrorViewDelegate; the router stub ignores every call. The expected list pins
 * down both the text for each failure and the order of the calls.
 */
package com.vk.auth.ui.password.askpassword

import android.app.Application
import app.drawables.StringIds
import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.superapp.api.exceptions.AuthException
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The password check: a refused login or password shows the wrong-password text, any other failure the network one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AskPasswordErrorHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val shown = mutableListOf<String>()

    private val view = object : AskPasswordView {
        // The presenter gets its error delegate from the view, here the real default one on the
        // application context.
        override fun createErrorDelegate() = DefaultCommonApiErrorViewDelegate(context)
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showPasswordError(text: String) { shown += text }
        override fun hidePasswordError() {}
        override fun showToast(text: String) {}
        override fun showUserInfo(fullName: String?, phone: String?, avatar: String?, canChangeAccount: Boolean) {}
        override fun hideUserInfo() {}
        override fun showAccountExistsSheet() {}
    }

    private val router = object : AskPasswordRouter {
        override fun onPasswordAccepted() {}
        override fun openVkIdRestore() {}
        override fun openSupport() {}
        override fun openOtherAccountLogin() {}
        override fun finish() {}
    }

    @Test
    fun refusedPasswordIsToldApartFromNetworkFailure() {
        // One presenter handles all three failures, so shown collects their texts in call order.
        val presenter = VkAskPasswordPresenter(context, view, router)
        presenter.runAuth(Observable.error<Any>(AuthException.IncorrectLoginDataException()))
        // A web-auth error "invalid_client" counts as a refused password, the same as the
        // incorrect-login exception.
        presenter.runAuth(Observable.error<Any>(VKWebAuthException("invalid_client")))
        // A plain IOException gets the network-error text instead of the wrong-password one.
        presenter.runAuth(Observable.error<Any>(IOException()))

        val wrong = context.getString(StringIds.vk_connect_ask_password_wrong_pass)
        assertEquals(listOf(wrong, wrong, context.getString(StringIds.vk_auth_load_network_error)), shown)
    }
}
