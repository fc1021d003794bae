// Stand-in (stubs/): the VK mini-app library's subscription helpers (no file holds them): a bridge call's subscription is
// kept with the mini-app view's own (its callbacks' disposables), so it ends when the view does.
package com.vk.superapp.browser.internal.utils

import app.superapp.bridge.AppCallbacksBase
import io.reactivex.rxjava3.disposables.Disposable

object DisposableUtils {
    fun disposeOnDestroyOf(disposable: Disposable, callbacks: AppCallbacksBase) = callbacks.disposables.add(disposable)

    fun addTo(disposable: Disposable, callbacks: AppCallbacksBase?) = callbacks?.disposables?.add(disposable)
}

fun Disposable.addTo(callbacks: AppCallbacksBase?) = DisposableUtils.addTo(this, callbacks)
