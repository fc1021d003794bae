/*
 * Handles a CommonError by logging its throwable at debug level, turning off the loading state in
 * the presenter's view, and then showing the error.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.core.errors.CommonError
import com.vk.superapp.core.utils.VKCLogger

internal class ChooseCountryFailureHandler(
    private val presenter: VkFastLoginPresenter
) : Function1<CommonError, Unit> {
    override fun invoke(commonError: CommonError) {
        VKCLogger.d(commonError.throwable)
        presenter.view.setLoading(false)
        commonError.show()
    }
}
