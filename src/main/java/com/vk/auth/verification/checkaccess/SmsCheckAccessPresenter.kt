/*
 * Presenter that asks for an SMS code and then submits the entered code for an access check
 * through the superapp ads API. sendCode starts the request and, once it succeeds, restarts a
 * timed code state. useCode sends the code and, once it succeeds, hands the returned token to
 * AuthLib listeners before telling the view.
 */
package com.vk.auth.verification.checkaccess

import android.os.Bundle
import auth.verification.otp.PusherStore as CodeStateOther
import com.vk.auth.commonerror.utils.subscribeWithErrorHandling
import com.vk.auth.main.AuthLib
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.auth.verification.base.BaseCheckPresenter
import com.vk.auth.verification.base.CodeCheckInfo
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.bridges.superappApi
import com.vk.superapp.core.utils.VKCLogger

class SmsCheckAccessPresenter(
    initialCodeState: CodeStateOther?,
    savedState: Bundle?,
    private val sid: String,
    info: CodeCheckInfo,
    private val satToken: String? = null,
    private val requestAccessFactor: Boolean = false,
) : BaseCheckPresenter<CheckAccessView>(initialCodeState, savedState, info), CheckAccessPresenter {

    override fun sendCode(isConfirmAnotherWay: Boolean) {
        super.sendCode(isConfirmAnotherWay)
        // The base sendCode runs first. The init request then uses the satToken given to the
        // constructor, and it sends the SMS_CODE factor only when requestAccessFactor is true.
        addDisposable(
            superappApi.getAdsApi().initPasswordCheck(
                satToken,
                if (requestAccessFactor) InitPasswordCheckAccessFactor.SMS_CODE else null
            ).subscribeWithErrorHandling(
                getCommonErrorHandler(),
                {
                    // The timer restarts from the current time with CodeStateOther.defaultDelay
                    // only after the server accepts the request.
                    setCodeState(CodeStateOther.TimedState(System.currentTimeMillis(), CodeStateOther.defaultDelay))
                },
                { commonError ->
                    val error = commonError.getError()
                    // Errors that reach custom handling are shown in the view as the formatted
                    // error text.
                    commonError.handleCustom {
                        val message = ErrorInfoFormatter.toVkError(getContext(), error).text
                        getView()?.showErrorMessage(message)
                    }
                }
            )
        )
    }

    override fun useCode(code: String) {
        super.useCode(code)
        VKCLogger.log("useCode, info=${getInfo()}")
        // The token comes from the CheckAccess info, not from the satToken constructor field. Any
        // other kind of info sends null.
        val restrictedCode = when (val info = getInfo()) {
            is CodeCheckInfo.CheckAccess -> info.getSatToken()
            else -> null
        }
        addDisposable(
            superappApi.getAdsApi().checkAccess(code, satToken = restrictedCode)
                .subscribeWithErrorHandling(
                    getCommonErrorHandler(),
                    {
                        AuthLib.notifyListeners { p1 -> p1.onTokenReceived(it.token) }
                        getView()?.onSuccess()
                    },
                    {
                        it.handleDefault()
                    }
                )
        )
    }

}
