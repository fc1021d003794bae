/*
 * Handles a CommonError on the country-choice path. It logs the throwable under the presenter tag,
 * turns the country chooser in the presenter's view back on, and then shows the error.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.core.errors.CommonError
import com.vk.superapp.core.utils.VKCLogger

internal class ChooseCountryErrorHandler(
    private val presenter: VkFastLoginPresenter
) : Function1<CommonError, Unit> {

    override fun invoke(commonError: CommonError) {
        VKCLogger.logError("[FastLoginPresenter]", commonError.throwable)
        presenter.view.setChooseCountryEnable(true)
        commonError.show()
    }
}
