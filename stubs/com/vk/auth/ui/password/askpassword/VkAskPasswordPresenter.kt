// Stand-in (stubs/): the VK sign-in library's presenter of the password screen (not in the first commit): it runs a
// sign-in with the screen's loading shown, and a refused one goes to the screen's AskPasswordErrorHandler.
package com.vk.auth.ui.password.askpassword

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class VkAskPasswordPresenter(
    val context: Context,
    val view: AskPasswordView,
    val router: AskPasswordRouter,
) {
    private val disposables = CompositeDisposable()
    private var skipEnabled = true

    fun setSkipEnabled(enabled: Boolean) {
        skipEnabled = enabled
    }

    fun runAuth(auth: Observable<*>) {
        view.hidePasswordError()
        view.showLoading()
        disposables.add(auth.subscribe({}, { view.hideLoading(); AskPasswordErrorHandler(it, this).invoke() }, { view.hideLoading() }))
    }
}
