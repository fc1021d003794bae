// Stand-in for VK's API SDK (not served, and no first-commit file holds it): the base of the mini-app's VK API
// requests (requests.app) and the executor that sends a request to the VK API: its method and parameters go as a
// form to `method/NAME` of the backend stand-in when the setting `backend.url` names one (its VkApiHandlers), else of
// the kit's API host; the request reads its result from the answer, and an answer's error is the method's error.
package com.vk.superapp.api.internal

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.internal.requests.common.CustomApiRequest
import server.ServerEnvironments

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
        fun <T : Any> toObservable(request: d_2<T>): Observable<T> = Observable.defer {
            CustomApiRequest.Builder.fromUrl(methodUrl()).methodName(request.methodName.orEmpty()).params(request.q()).build().asObservable()
        }.map(request::a)

        fun <T : Any> call(request: d_2<T>): Single<T> = toObservable(request).firstOrError()

        private fun methodUrl() = System.getProperty(ServerEnvironments.URL_SETTING)?.let { "${it.trimEnd('/')}/method/" }
            ?: "https://${SuperappApiCore.config.k()}/method/"

        /** The error of a request that failed in transport. */
        fun createIoError(host: String?, method: String): VKApiException = VKApiException("$method: no answer from $host")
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

/**
 * The request as an API call that the callers execute; see [ApiExecutor].
 */
fun <T : Any> d_2<T>.executeCall(): Single<T> = ApiExecutor.call(this)
