/*
 * Function object that lets a CommonError handle itself, supplying a silent action that reports
 * the wrapped throwable to the presenter's onSilentError.
 */
package com.vk.auth.base

import com.vk.superapp.core.errors.CommonError

internal class CommonErrorHandler(
    private val presenter: BaseAuthPresenter<AuthBaseScreenView>,
) : ((CommonError) -> Unit) {

    override fun invoke(commonError: CommonError) {
        commonError.handle(
            silentErrorAction = ThrowableErrorAction(
                presenter = presenter,
                error = commonError.error
            )
        )
    }
}
