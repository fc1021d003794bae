/*
 * Runs email code verification through the superapp auth API. resendCode gets a fresh sid from
 * validateEmail and stores it. confirmCode sends the entered code with the current sid and passes
 * success to onConfirmResponse, which saves the email and auth result in AuthLib.signUpDataHolder.
 */
package com.vk.auth.verification.email

import android.content.Context
import android.os.Bundle
import auth.verification.otp.PusherStore as CodeStateOther
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.commonerror.delegate.CommonErrorDelegate
import com.vk.auth.commonerror.utils.subscribeWithCommonError
import com.vk.auth.commonerror.utils.subscribeWithCommonErrorDelegate
import com.vk.auth.main.AuthLib
import com.vk.auth.screendata.AuthScreenData
import com.vk.auth.utils.AuthRetryUtils
import com.vk.auth.verification.base.BaseCheckPresenter
import com.vk.auth.verification.base.CheckFragmentSource
import com.vk.superapp.api.dto.auth.VkAuthSignInResult as VkAuthConfirmResponse
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable

class EmailCheckPresenter(
    private val context: Context,
    initialCodeState: CodeStateOther?,
    savedState: Bundle?,
    private var sid: String,
    info: CheckFragmentSource
) : BaseCheckPresenter<EmailCheckView>(initialCodeState, savedState, info), EmailCheckContract {

    /**
     * On success it sets EmailMaskState, restarts the timer and then calls onCodeSent; any error
     * that is not absorbed below is reported.
     */
    override fun resendCode(isConfirmAnotherWay: Boolean) {
        super.resendCode(isConfirmAnotherWay)
        val observable = SuperappBridgeHelper.superappApi.authApi.validateEmail(sid)
            .doOnNext {
                // Later confirm and resend calls use the sid the server just returned, not the one
                // from the arguments.
                sid = it
            }
            .flatMap {
                // The new sid itself is dropped; only the code state flows on.
                Observable.just(CodeStateOther.EmailMaskState())
            }
            // A retryable API error while the mask state is already shown is treated as a successful resend
            .onErrorResumeNext {
                if (it is VKApiExecutionException && AuthRetryUtils.isRetryable(it) && codeState?.previous is CodeStateOther.EmailMaskState)
                    Observable.just(CodeStateOther.EmailMaskState())
                else
                    Observable.error(it)
            }
            .trackLoading()

        addDisposable(observable.subscribeWithCommonError(errorViewDelegate, {
            applyCodeState(CodeStateOther.EmailMaskState())
            restartTimer()
            onCodeSent()
        }, {
            it.report()
        }))
    }

    /**
     * The code is checked against the latest sid. The delegate's showCodeMessage hook shows the
     * error message on the view as an error, and other failures go to handleError with the sid.
     */
    override fun confirmCode(code: String) {
        super.confirmCode(code)
        val observable = SuperappBridgeHelper.superappApi.authApi.validateEmailConfirm(sid, code).trackLoading()
        addDisposable(observable.subscribeWithCommonErrorDelegate(errorViewDelegate, {
            onConfirmResponse(it)
        }, {
            handleError(sid, it)
        }, CommonErrorDelegate(showCodeMessage = {
            view?.showCodeMessage(it.message, isError = true)
        })))
    }

    /**
     * email is set only when source is a VerificationResultSource holding EmailAuthData, and
     * becomes null otherwise; authResult is always stored.
     */
    override fun onConfirmResponse(vkAuthConfirmResponse: VkAuthConfirmResponse) {
        super.onConfirmResponse(vkAuthConfirmResponse)

        val emailAuthData = (source as? CheckFragmentSource.VerificationResultSource)?.screenData as? AuthScreenData.EmailAuthData
        AuthLib.signUpDataHolder.email = emailAuthData?.login
        AuthLib.signUpDataHolder.authResult = vkAuthConfirmResponse.authResult
    }

}
