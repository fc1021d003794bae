/*
 * Standalone SMS access-check fragment, with the same success and destroy handling as
 * BaseSmsCheckAccessFragment.
 */
package com.vk.auth.verification.checkaccess

import android.os.Bundle
import com.vk.auth.main.AuthLib
import com.vk.auth.verification.base.BaseCheckFragment

class SmsCheckAccessFragment : BaseCheckFragment<CheckAccessPresenter>(), CheckAccessView {

    private var finishedWithSuccess = false

    override fun attachView() {
        getPresenter().attach(this)
    }

    override fun createPresenter(savedInstanceState: Bundle?): CheckAccessPresenter {
        // Only four arguments are passed, so the presenter keeps its defaults: satToken is null
        // and requestAccessFactor is false. As a result, sendCode sends a null access factor.
        return SmsCheckAccessPresenter(getInitialCodeState(), savedInstanceState, getSid(), getInfo())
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

}
