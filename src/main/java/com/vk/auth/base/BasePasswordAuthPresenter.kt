/*
 * Base for presenters whose auth observer answers incorrect login data by calling the subclass's
 * onPasswordRetry inside commonError.handle, replacing the inherited error display.
 */
package com.vk.auth.base

import auth.oauth.AuthState
import com.vk.superapp.core.api.models.AuthAnswer
import com.vk.superapp.core.errors.CommonError

internal abstract class BasePasswordAuthPresenter<V : AuthBaseScreenView> : BaseAuthPresenter<V>() {

    protected abstract fun onPasswordRetry()

    open inner class BasePasswordPresenterAuthObserver : BaseAuthPresenter<V>.PresenterAuthObserver() {
        override fun onIncorrectLoginData(authState: AuthState, answer: AuthAnswer, commonError: CommonError) {
            commonError.handle { onPasswordRetry() }
        }
    }
}
