/*
 * Base fragment for the SMS access check: it builds an SmsCheckAccessPresenter from its arguments
 * and attaches itself as that presenter's view. onSuccess marks the check as done and finishes the
 * host activity, and onDestroy notifies listeners with onRestart unless that flag was set.
 */
package com.vk.auth.verification.checkaccess

import android.os.Bundle
import auth.verification.otp.PusherStore as CodeStateOther
import com.vk.auth.main.AuthLib
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.auth.verification.base.CodeCheckInfo

abstract class BaseSmsCheckAccessFragment : BaseCheckFragment<CheckAccessPresenter>(), CheckAccessView {

    /**
     * Written only by onSuccess and read only by onDestroy.
     */
    private var finishedWithSuccess = false

    override fun attachView() {
        getPresenter().attach(this)
    }

    override fun createPresenter(savedInstanceState: Bundle?): CheckAccessPresenter {
        return SmsCheckAccessPresenter(
            getInitialCodeState(),
            savedInstanceState,
            getSid(),
            getInfo(),
            getSatToken(),
            getRequestAccessFactor()
        )
    }

    override fun onSuccess() {
        finishedWithSuccess = true
        activity?.finish()
    }

    override fun onDestroy() {
        if (!finishedWithSuccess) {
            // если проверка завершилась успешно, onRestart не вызывается
            AuthLib.notifyListeners { it.onRestart() }
        }
        super.onDestroy()
    }

    companion object {

        fun newInstance(
            satToken: String?,
            phoneMask: String?,
            requestAccessFactor: Boolean
        ): Bundle {
            // A null phoneMask becomes an empty string. satToken goes into both the CheckAccess
            // info and the satToken argument, because the presenter reads it from each of them.
            return BaseCheckFragment.createArgs(
                phoneMask.orEmpty(),
                "",
                CodeCheckInfo.CheckAccess("", false, satToken),
                CodeStateOther.TimedState(),
                satToken = satToken,
                requestAccessFactor = requestAccessFactor,
            )
        }
    }

}
