// Stand-in (stubs/): the VK sign-in library's presenter of the one-time code check (not in the first commit): the
// typed code goes with the validation sid to the VK API's ecosystem.checkOtp (the first commit's EcosystemApi's call); a
// refusal shows its text on the screen. Another way picked in the method selector asks for a new code that way
// (ecosystem.sendOtp*), whose sid the check then uses. What follows an accepted code is the sign-in core's (not in the
// first commit).
package com.vk.auth.verification.otp

import android.content.Intent
import android.os.Bundle
import api.json.Parsable
import app.ecosystem.createEcosystemApi
import auth.verification.otp.PusherStore
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.commonerror.utils.subscribeWithErrorHandling
import com.vk.auth.main.AuthStatSender
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.core.util.h_2
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.internal.ApiExecutor
import com.vk.superapp.api.internal.d_2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject
import resources.R

class OTPCheckPresenter(
    private val phoneMask: String,
    savedState: Bundle?,
    private var validationSid: String,
    private val initialCodeState: PusherStore?,
    private val activityStarter: (Intent, Int) -> Unit,
) : BaseAuthPresenter<OTPCheckScreenView>(), OTPCheckPresenterApi {
    private val disposables = CompositeDisposable()

    override val screen get() = AuthStatSender.Screen.PHONE_CODE

    override fun useCode(code: String) {
        view?.setProgressVisible(true)
        send(createEcosystemApi().checkOtp(validationSid, code, SuperappApiCore.getDeviceId(), null)) { view?.setProgressVisible(false) }
    }

    override fun onVerificationMethodSelected(type: VerificationMethodTypes) {
        val api = createEcosystemApi()
        val deviceId = SuperappApiCore.getDeviceId()
        val (call, text) = when (type) {
            VerificationMethodTypes.SMS -> api.sendOtpSms(validationSid, deviceId) to R.string.vk_otp_method_selection_code_entering_sms_subtitle
            VerificationMethodTypes.CALLRESET -> api.sendOtpCallReset(validationSid, deviceId) to R.string.vk_otp_method_selection_code_entering_call_reset_subtitle
            VerificationMethodTypes.PUSH -> api.sendOtpPush(validationSid, deviceId) to R.string.vk_otp_method_selection_code_entering_push_subtitle
            VerificationMethodTypes.EMAIL -> api.sendOtpEmail(validationSid, deviceId) to R.string.vk_otp_method_selection_code_entering_email_subtitle
            else -> return // the password, passkey, code generator and reserve codes are the sign-in core's screens
        }
        send(call) {
            validationSid = it.sid
            view?.showCodeMessage(view?.getContext()?.getString(text, it.info), false)
        }
    }

    /** The call's method is its body (its path is the API version); a failure shows its text on the screen. */
    private fun <T : Any> send(call: Parsable<T>, onSuccess: (T) -> Unit) {
        val context = view?.getContext() ?: return
        val request = object : d_2<T>(call.body) {
            override fun a(responseJson: JSONObject) = call.parser.parse(h_2(responseJson))
        }.apply { q().putAll(call.headers) }
        disposables.add(
            ApiExecutor.call(request).subscribeWithErrorHandling(
                { view?.showError(ErrorInfoFormatter.toVkError(context, it)) },
                onSuccess,
                { view?.setProgressVisible(false); it.handleDefault() },
            )
        )
    }

    override fun destroy() {
        disposables.dispose()
        super.destroy()
    }
}
