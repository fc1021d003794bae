/*
 * Checks how ShowErrorAction handles an IOException. It must pass the vk_auth_load_network_error
 * string to the presenter's view through showCustomError, with the flags true and false. The
 * presenter is an anonymous BaseCheckMethodSelectorPresenter whose hooks all do nothing, so only
 * the action's own path can reach the view. The view is a reflection proxy that records
 * showCustomError's arguments and throws on any other call. The action is invoked once before a
 * view is set and once after.
 */
package com.vk.auth.verification.otp.method_selector.base

import android.app.Application
import app.drawables.StringIds
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.superapp.core.errors.CommonApiError
import ecosystem.dto.EcosystemSendOtpResponseDto
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The code check's failed request: the error's text goes to the check screen as a network error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowErrorActionTest {
    /**
     * Holds the arguments of every showCustomError call, flattened in call order.
     */
    private val shown = mutableListOf<Any?>()

    private val presenter = object : BaseCheckMethodSelectorPresenter<CheckMethodSelectorExtendedView>() {
        // The test also resolves its expected string from this application context.
        override val context = RuntimeEnvironment.getApplication()
        override fun handleVerificationMethodType(type: VerificationMethodTypes) {}
        override fun onSendOtpSmsSuccess(response: EcosystemSendOtpResponseDto) {}
        override fun onSendOtpPushSuccess(response: EcosystemSendOtpResponseDto) {}
        override fun onSendOtpEmailSuccess(response: EcosystemSendOtpResponseDto) {}
        override fun onSendOtpCallResetSuccess(response: EcosystemSendOtpResponseDto) {}
        override fun onCheckOtpSuccess(response: EcosystemCheckOtpResponseDto) {}
        override fun onNewCodeReceivedFromSms(code: String) {}
        override fun resetPresenter() {}
        override fun onCheckOtpError(error: CommonApiError) {}
        override fun onSendOtpError(error: CommonApiError) {}
        override fun handleGetVerificationMethodError(error: CommonApiError) {}
    }

    @Test
    fun networkFailureShowsItsTextOnTheScreen() {
        // Runs with no view attached. The call must not throw, and it adds nothing to shown, so
        // the final check counts only the second invoke.
        ShowErrorAction(presenter, IOException()).invoke()
        // error() throws IllegalStateException for any method other than showCustomError, so any
        // extra view call fails the test.
        presenter.view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckMethodSelectorExtendedView::class.java)) { _, method, args ->
            if (method.name == "showCustomError") shown.addAll(args) else error("not called: ${method.name}")
        } as CheckMethodSelectorExtendedView
        ShowErrorAction(presenter, IOException()).invoke()

        val text = presenter.context.getString(StringIds.vk_auth_load_network_error)
        // The three entries are the arguments of one showCustomError call: the message, then true,
        // then false.
        assertEquals(listOf(text, true, false), shown)
    }
}
