/*
 * Guards a RetryableItem with a lock; a retry is allowed while no value exists, or while it is
 * non-fatal and attempts stay under maxAttemptsCount.
 */
package com.vk.superapp.browser.ui

abstract class RetryingHolder<T : RetryableItem>(
    private val maxAttemptsCount: Int
) : Supplier<T> {
    protected var value: T? = null
    protected val lock = Any()
    protected var attemptCount = 0

    override fun shouldRetry(): Boolean {
        return synchronized(lock) {
            return value == null || (!value!!.isFatal && attemptCount < maxAttemptsCount)
        }
    }

    override fun value(): T {
        return synchronized(lock) { value!! }
    }

}
