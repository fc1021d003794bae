// Stand-in (stubs/): the VK sign-in library's request subscription with common error handling (not in the first
// commit): the answer comes on the main thread, a failure to the screen's callback, which handles it itself or
// hands it to the common handler.
package com.vk.auth.commonerror.utils

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.CommonErrorDelegate
import com.vk.superapp.core.errors.CommonError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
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

/** The answer on the main thread; a failure goes to the screen's callback as a CommonError. */
fun <T : Any> Observable<T>.subscribeWithCommonError(
    errorViewDelegate: ApiErrorViewDelegate,
    onSuccess: (T) -> Unit,
    onError: (CommonError) -> Unit,
): Disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess) { onError(CommonError(it)) }

/** As subscribeWithCommonError, but the VK API's refusal (of a typed code) goes to the screen's delegate. */
fun <T : Any> Observable<T>.subscribeWithCommonErrorDelegate(
    errorViewDelegate: ApiErrorViewDelegate,
    onSuccess: (T) -> Unit,
    onError: (CommonError) -> Unit,
    delegate: CommonErrorDelegate,
): Disposable = subscribeWithCommonError(errorViewDelegate, onSuccess) {
    val error = it.throwable
    if (error is VKApiExecutionException) delegate.showCodeMessage(error) else onError(it)
}

/** The answer on the main thread; a failure goes to the screen's callback as the screen's error processor makes it. */
fun <T : Any> Observable<T>.subscribeWithCommonError(
    processor: app.commonerror.CommonErrorProcessor,
    onSuccess: (T) -> Unit,
    onError: (CommonError) -> Unit,
): Disposable = observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess) { processor.handleError(it, null, onError) }
