/*
 * Retrying holder over an Observable call: each ping feeds it the previous result's error code,
 * stores the first emitted item under the lock and emits the holder itself.
 */
package com.vk.superapp.browser.ui

import io.reactivex.rxjava3.core.Observable
import reactive.ApiCall

class OrderMethodPingableObservable<T : RetryableItem>(
    maxAttemptsCount: Int,
    private val call: (code: Int?) -> Observable<T>
) : RetryingHolder<T>(maxAttemptsCount) {

    override fun ping(): ApiCall<Supplier<T>> =
        synchronized(lock) {
            // Null before any result is stored; the counter grows on every ping, whatever the
            // code.
            value?.errorCode
                .apply {
                    attemptCount++
                }.let {
                    call.invoke(it)
                }
        }.firstOrError()
            .doOnSuccess {
                synchronized(lock) {
                    value = it
                }
            }.map {
                this
            }
}
