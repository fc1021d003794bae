// Stand-in (stubs/): the VK sign-in library's presenter of the one-time code check (not in the first commit): the
// typed code goes with the validation sid to the VK API's ecosystem.checkOtp (the first commit's EcosystemApi's call); a
// refusal shows its text on the screen. What follows an accepted code is the sign-in core's (not in the first commit).
package com.vk.auth.verification.otp

import android.content.Intent
import android.os.Bundle
import app.ecosystem.createEcosystemApi
import auth.verification.otp.PusherStore
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.commonerror.utils.subscribeWithErrorHandling
import com.vk.auth.main.AuthStatSender
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.core.util.h_2
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.internal.ApiExecutor
import com.vk.superapp.api.internal.d_2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject

class OTPCheckPresenter(
    private val phoneMask: String,
    savedState: Bundle?,
    private val validationSid: String,
    private val initialCodeState: PusherStore?,
    private val activityStarter: (Intent, Int) -> Unit,
) : BaseAuthPresenter<OTPCheckScreenView>(), OTPCheckPresenterApi {
    private val disposables = CompositeDisposable()

    override val screen get() = AuthStatSender.Screen.PHONE_CODE

    override fun useCode(code: String) {
        val context = view?.getContext() ?: return
        view?.setProgressVisible(true)
        val call = createEcosystemApi().checkOtp(validationSid, code, SuperappApiCore.getDeviceId(), null)
        // The call's method is its body (its path is the API version).
        val check = object : d_2<EcosystemCheckOtpResponseDto>(call.body) {
            override fun a(responseJson: JSONObject) = call.parser.parse(h_2(responseJson))
        }.apply { q().putAll(call.headers) }
        disposables.add(
            ApiExecutor.call(check).subscribeWithErrorHandling(
                { view?.showError(ErrorInfoFormatter.toVkError(context, it)) },
                { view?.setProgressVisible(false) },
                { view?.setProgressVisible(false); it.handleDefault() },
            )
        )
    }

    override fun destroy() {
        disposables.dispose()
        super.destroy()
    }
}
