// Stand-in for VK's API SDK (a sign-in service, not served, and no first-commit file holds it): the executor that
// sends a request to the VK API. That service is not run here, so every request answers that it is not available.
package com.vk.superapp.api.internal

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object ApiExecutor {
    fun <T : Any> toObservable(request: d_2<T>): Observable<T> = Observable.error(notAvailable(request))

    fun <T : Any> call(request: d_2<T>): Single<T> = Single.error(notAvailable(request))
}

/**
 * The request as an API call; see [ApiExecutor].
 */
fun <T : Any> d_2<T>.toApiCall(): Single<T> = ApiExecutor.call(this)

private fun notAvailable(request: d_2<*>) = UnsupportedOperationException("${request.B()}: the VK API is not available")
