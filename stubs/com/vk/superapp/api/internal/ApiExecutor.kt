// Stand-in for VK's API SDK (a sign-in service, not served, and no first-commit file holds it): the base of the
// mini-app's VK API requests (requests.app) and the executor that sends a request to the VK API. That service is
// not run here, so every request answers that it is not available.
package com.vk.superapp.api.internal

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import java.io.IOException

abstract class ApiExecutor<out T>(method: String) : d_2<T>(method) {

    fun addStringParam(key: String, value: String?) = H(key, value)

    fun addIntParam(key: String, value: Int) = E(key, value)

    fun addLongParam(key: String, value: Long) = f(key, value)

    fun putStringParam(key: String, value: String?) = H(key, value)

    fun putLongParam(key: String, value: Long) = f(key, value)

    /** Reads the method's result from the response. */
    abstract fun parseResponse(responseJson: JSONObject): T

    override fun a(responseJson: JSONObject): T = parseResponse(responseJson)

    companion object {
        fun <T : Any> toObservable(request: d_2<T>): Observable<T> = Observable.error(notAvailable(request))

        fun <T : Any> call(request: d_2<T>): Single<T> = Single.error(notAvailable(request))

        /** The error of a request that failed in transport. */
        fun createIoError(host: String?, method: String): IOException = IOException("$method: no answer from $host")
    }
}

/**
 * A VK API request whose answer is the method's success flag (`"response": 1`).
 */
abstract class SimpleApiRequest(method: String) : ApiExecutor<Boolean>(method) {
    override fun parseResponse(responseJson: JSONObject): Boolean = responseJson.optInt("response") == 1
}

/**
 * The request as an API call; see [ApiExecutor].
 */
fun <T : Any> d_2<T>.toApiCall(): Single<T> = ApiExecutor.call(this)

private fun notAvailable(request: d_2<*>) = UnsupportedOperationException("${request.B()}: the VK API is not available")
