// Stand-in (stubs/): the VK sign-in library's request subscription with common error handling (not in the first
// commit): the answer comes on the main thread, a failure to the screen's callback, which handles it itself or
// hands it to the common handler.
package com.vk.auth.commonerror.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class HandledError(private val error: Throwable, private val commonHandler: (Throwable) -> Unit) {
    fun getError(): Throwable = error

    fun handleCustom(action: () -> Unit) = action()

    fun handleDefault() = commonHandler(error)
}

fun <T : Any> Single<T>.subscribeWithErrorHandling(
    commonHandler: (Throwable) -> Unit,
    onSuccess: (T) -> Unit,
    onError: (HandledError) -> Unit,
): Disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess) { onError(HandledError(it, commonHandler)) }
