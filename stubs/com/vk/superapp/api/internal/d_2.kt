// Stand-in for VK's API SDK (a sign-in service, not served, and no first-commit file holds it): the request
// base that the API's requests extend, with the members its callers use. Requests are described here; the
// executor (ApiExecutor) answers that the VK API is not available.
package com.vk.superapp.api.internal

import org.json.JSONObject

abstract class d_2<out T>(val methodName: String?) {
    private val params = LinkedHashMap<String, String>()
    private val options = LinkedHashMap<String, Boolean>()

    /** The VK API version the request asks for (none given: the executor's). */
    open fun B(): String = ""

    /** Reads the method's result from the response. */
    abstract fun a(responseJson: JSONObject): T

    /** The request's parameters. */
    fun q(): MutableMap<String, String> = params

    // Parameter setters under the names the requests call; a null value leaves the parameter out.
    fun H(key: String, value: String?) {
        if (value != null) params[key] = value
    }

    fun h(key: String, value: String?) = H(key, value)

    fun i(key: String, value: Boolean) = H(key, if (value) "1" else "0")

    fun E(key: String, value: Int) = H(key, value.toString())

    fun f(key: String, value: Long) = H(key, value.toString())

    fun F(key: String, value: Long) = H(key, value.toString())

    fun d(key: String, values: List<String>) = H(key, values.joinToString(","))

    // Execution options of VK's executor, which is not run here; they are kept as given.
    fun y(enabled: Boolean) {
        options["y"] = enabled
    }

    fun v() {
        options["v"] = true
    }

    fun I(enabled: Boolean) {
        options["I"] = enabled
    }

    fun setCacheable(cacheable: Boolean) = apply {
        options["cacheable"] = cacheable
    }

    fun ignoreResult() {
        options["ignoreResult"] = true
    }
}
