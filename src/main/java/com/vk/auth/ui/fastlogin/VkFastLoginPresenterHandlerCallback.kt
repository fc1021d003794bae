/*
 * Routes silent-auth handler callbacks to the presenter's view. Error callbacks show their message
 * from inside CommonError.handle, loading start and stop switch the view's loading indicator on
 * and off, and the users fallback asks the presenter to reload users.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.core.errors.CommonError
import java.io.IOException

class VkFastLoginPresenterHandlerCallback(
    private val presenter: VkFastLoginPresenter
) : VkSilentAuthHandler.Callback() {

    /**
     * The view is touched only if CommonError.handle runs this block; the Throwable itself is not
     * shown.
     */
    override fun onError(error: Throwable, errorMessage: String, commonError: CommonError) {
        commonError
            .handle { presenter.view.showError(errorMessage) }
    }

    /**
     * Like onError, but also passes the title resource id to the view.
     */
    override fun onErrorWithTitle(errorMessage: String, commonError: CommonError, errorTitleResId: Int) {
        commonError
            .handle { presenter.view.showErrorWithTitle(errorMessage, errorTitleResId) }
    }

    override fun onLoadingStopped() {
        presenter.view.setLoading(false)
    }

    /**
     * IO errors are shown the same way as general errors, with only errorMessage.
     */
    override fun onIoError(error: IOException, errorMessage: String, commonError: CommonError) {
        commonError
            .handle { presenter.view.showError(errorMessage) }
    }

    override fun onLoadingStarted() {
        presenter.view.setLoading(true)
    }

    /**
     * Reloads users with withFirstUser set and the error for an empty user list turned off.
     */
    override fun onUsersFallback() {
        presenter.updateUsers(withFirstUser = true, shouldShowErrorOnEmptyUserList = false)
    }
}
