/*
 * Routes VkSilentAuthHandler outcomes back to the button: the three error callbacks show the
 * message through CommonError.handleError, a cancel reloads silent users without a loader, and
 * applyLoadingState marks the presenter busy while the auth stream runs.
 */
package com.vk.auth.ui.fastloginbutton

import android.content.Context
import app.auth3.AuthResult
import com.vk.auth.ui.fastlogin.VkSilentAuthHandler
import com.vk.superapp.core.errors.CommonError
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

class VkFastLoginButtonSilentAuthCallback(

    private val view: FastLoginView,

    private val presenter: FastLoginPresenter

) : VkSilentAuthHandler.Callback() {

    override fun onAuthError(error: Throwable, errorMessage: String, commonError: CommonError) {
        commonError.handleError {
            view.showError(errorMessage)
        }
    }

    override fun onSilentAuthError(errorMessage: String, commonError: CommonError, errorTitleResId: Int) {
        commonError.handleError {
            view.showError(errorMessage)
        }
    }

    override fun onNetworkError(error: IOException, errorMessage: String, commonError: CommonError) {
        commonError.handleError {
            view.showError(errorMessage)
        }
    }

    override fun onAuthCancelled() = presenter.loadSilentAuth(false)

    /**
     * doFinally fires on completion, on error or on disposal, so inProgress is cleared even if the
     * stream is disposed, and later clicks are not blocked.
     */
    override fun applyLoadingState(context: Context, observable: Observable<AuthResult>): Observable<AuthResult> = observable
        .doOnSubscribe { presenter.setInProgress(true) }
        .doFinally { presenter.setInProgress(false) }
}
