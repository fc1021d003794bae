package com.vk.superapp.browser.ui

import reactive.ApiCall

/**
 * A value that is fetched again while its last attempt asks for it: [ping] runs one more attempt and answers
 * with the supplier itself, [shouldRetry] tells whether another is worthwhile, [value] gives the last result.
 */
interface Supplier<T> {
    fun ping(): ApiCall<Supplier<T>>

    fun shouldRetry(): Boolean

    fun value(): T
}
