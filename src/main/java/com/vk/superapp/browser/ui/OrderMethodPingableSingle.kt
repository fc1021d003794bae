/*
 * Same retry flow over a call that already yields one result: previous error code in, result
 * stored under the lock, holder emitted as the Supplier.
 */
package com.vk.superapp.browser.ui

import reactive.ApiCall

class OrderMethodPingableSingle<T : RetryableItem>(
    maxAttemptsCount: Int,
    private val call: (code: Int?) -> ApiCall<T>
) : RetryingHolder<T>(maxAttemptsCount) {

    override fun ping(): ApiCall<Supplier<T>> =
        synchronized(lock) {
            value?.errorCode
                .apply {
                    attemptCount++
                }.let {
                    call.invoke(it)
                }
        }.doOnSuccess {
            synchronized(lock) {
                value = it
            }
        }.map {
            this
        }
}
