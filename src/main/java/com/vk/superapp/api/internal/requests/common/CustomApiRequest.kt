/*
 * Builds and sends HTTP calls through OkHttp, either to an absolute URL or to a base URL joined
 * with an API method name, and turns JSON error replies into exceptions. Callers get a Builder
 * from fromUrl, set its fields and call build; the resulting object holds them read-only, along
 * with an OkHttpClient chosen once at construction. buildRequest converts these fields into an
 * OkHttp Request. execute sends it and returns the raw Response. asObservable goes through
 * performRequest and executeRequest instead, where extractError checks the reply body before it is
 * parsed into a JSONObject.
 */
package com.vk.superapp.api.internal.requests.common

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.internal.c_2
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.internal.ApiExecutor
import com.vk.superapp.core.extensions.fromCallableSafe
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.util.Locale
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Extended request class for all types of API request.
 *
 * Supports JSONObject response parsing, custom request bodies and synchronous or Observable execution.
 *
 * @property apiMethod Custom API or VK API method name (can be empty for instant body sending)
 * @property url Basic URL for direct (absolute) or VK API (relative) request
 * @property method HTTP request method (GET and HEAD send parameters in the query, other methods in the body)
 * @property params Parameters list
 * @property encodedParams Encoded parameters list
 * @property headers Requests headers values
 * @property body Request body values ([Form] content)
 */
class CustomApiRequest private constructor(
    private val apiMethod: String,
    private val url: String,
    private val method: RequestMethod,
    private val params: Map<String, String>?,
    private val encodedParams: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val body: Form?,
    client: OkHttpClient?
) {

    /**
     * Supported HTTP methods list.
     */
    enum class RequestMethod {
        GET, HEAD,
        POST, PUT, DELETE,
        CONNECT, OPTIONS, TRACE;
        companion object {
            /**
             * Get request method from it's name.
             *
             * @param name HTTP request method name (CaSe InDEpEnDeNt)
             * @return [RequestMethod] value or GET on case of failure
             */
            fun fromName(name: String): RequestMethod = try {
                // Upper-casing with Locale.ROOT keeps names such as "get" matching the constant
                // names under any default locale, including Turkish. Any name that still has no
                // constant, such as "PATCH" or an empty string, is logged and falls back to GET.
                RequestMethod.valueOf(name.uppercase(Locale.ROOT))
            } catch (ex: Exception) {
                WebLogger.e(ex)
                GET
            }
        }
    }

    private val apiConfig = SuperappApiCore.config
    /**
     * A client passed to the Builder takes precedence. Otherwise the client comes from the shared
     * config when the object is created, so every call from one instance uses the same client.
     */
    private val httpClient: OkHttpClient = client ?: apiConfig.y().a()

    /**
     * Custom data form request body class.
     */
    class Form(
        private var type: String,
        private val content: ByteArray
    ) {
        fun getContent() = content
        fun getType() = type

        // Arrays compare by reference, so equality and the hash below go through contentEquals and
        // contentHashCode. Two forms with the same type and equal bytes are therefore equal even
        // when they hold different array instances.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Form
            if (type != other.type) return false
            if (!content.contentEquals(other.content)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + content.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "Form(type=$type, content=${content.contentToString()})"
        }
    }

    /**
     * Request builder class.
     *
     * Flexible builder for quickly making different types of requests
     * to different sources with additional parameters useful for such purposes.
     */
    class Builder private constructor() {

        /**
         * The Builder constructor is private, so fromUrl is the only entry point and a builder
         * always starts with a URL.
         */
        companion object {

            /**
             * Builder constructor
             *
             * @param url Starting URL of request
             * @return Builder instance
             */
            fun fromUrl(url: String) = Builder().apply { this.url = url }
        }

        private var methodName: String = ""
        private var url: String = ""
        /**
         * With no call to method(), requests default to POST. The API method name defaults to
         * empty, which makes buildRequest use url unchanged.
         */
        private var method: RequestMethod = RequestMethod.POST
        private var params: Map<String, String>? = null
        private var encodedParams: Map<String, String>? = null
        private var headers: Map<String, String>? = null
        private var body: Form? = null
        private var client: OkHttpClient? = null

        fun methodName(name: String) = apply { this.methodName = name }

        fun method(method: RequestMethod) = apply { this.method = method }

        fun params(params: Map<String, String>?) = apply { this.params = params }

        fun encodedParams(encodedParams: Map<String, String>?) = apply { this.encodedParams = encodedParams }

        fun headers(headers: Map<String, String>?) = apply { this.headers = headers }

        /**
         * Once a body is set, non-GET requests send only its bytes, and params, encodedParams and
         * the default fields are ignored. GET and HEAD ignore the body.
         */
        fun body(body: Form) = apply { this.body = body }

        fun client(client: OkHttpClient?) = apply { this.client = client }

        /**
         * Build new custom request with specified arguments.
         */
        fun build(): CustomApiRequest {
            return CustomApiRequest(
                apiMethod = methodName,
                url = url,
                method = method,
                params = params,
                encodedParams = encodedParams,
                headers = headers,
                body = body,
                client = client
            )
        }
    }

    /**
     * Joins the two parts with exactly one slash between them. For example, "a/" + "/b" drops one
     * slash to give "a/b", "a" + "b" inserts one to give "a/b", and "a/" + "b" or "a" + "/b" are
     * simply concatenated.
     */
    private fun joinUrl(firstUrl: String, secondUrl: String): String {
        return when {
            firstUrl.endsWith("/") && secondUrl.startsWith("/") -> {
                firstUrl + secondUrl.substring(1)
            }
            !(firstUrl.endsWith("/") || secondUrl.startsWith("/")) -> {
                "$firstUrl/$secondUrl"
            }
            else -> {
                firstUrl + secondUrl
            }
        }
    }

    private fun executeRequest(request: Request): String {
        val call = httpClient.newCall(request)

        // A reply with no body becomes an empty string, which then fails JSON parsing in
        // extractError and is returned as it is.
        val response = FirebasePerfOkHttpClient.execute(call).body?.string() ?: ""
        // A response that cannot be parsed as JSON is returned as is
        val errorOrNull = try {
            // The catch also swallows any exception thrown while the error object is being
            // converted, so in that case the raw text is returned rather than an error.
            extractError(apiMethod, response)
        } catch (ex: Exception) {
            null
        }
        if (errorOrNull != null) throw errorOrNull
        return response
    }

    /**
     * Checks both maps, so a key supplied either encoded or plain counts as present.
     */
    private fun hasParam(name: String): Boolean {
        return (params?.get(name) != null) || (encodedParams?.get(name) != null)
    }

    /**
     * A null response always produces the I/O error. Callers below pass null deliberately, just to
     * obtain that error.
     */
    private fun extractError(method: String, response: String?): VKApiException? {
        return if (response != null) {
            val responseJSONObject = JSONObject(response)
            // A top-level "response" key means success, even when error fields are also present.
            if (!responseJSONObject.has("response")) {
                val errorJsonObject = responseJSONObject.optJSONObject("error")
                if (errorJsonObject != null) {
                    c_2.g(errorJsonObject, method)
                } else {
                    val executeErrors = responseJSONObject.optJSONArray("execute_errors")
                    if (executeErrors != null) {
                        // Only the first entry of execute_errors is turned into an exception; the
                        // rest are ignored.
                        val executeError = executeErrors.getJSONObject(0)
                        executeError?.let {
                            c_2.g(executeError, method)
                        } ?: ApiExecutor.createIoError(apiConfig.k(), method)
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        } else {
            ApiExecutor.createIoError(apiConfig.k(), method)
        }
    }

    /**
     * Build request object using provided arguments and options.
     *
     * @return :okhttp3:Request value
     */
    fun buildRequest(): Request {
        val requestBuilder = Request.Builder()
        headers?.forEach { (key, value) -> requestBuilder.addHeader(key, value) }

        // The "method" parameter is skipped when the API method is already part of the URL
        when (method) {
            // For GET and HEAD, all data travels in the query string. The request is built with a
            // null body, which OkHttp requires for these methods.
            RequestMethod.GET, RequestMethod.HEAD -> {
                val newUrl = if (apiMethod.isNotEmpty()) {
                    joinUrl(url, apiMethod)
                } else {
                    url
                }
                val urlBuilder = newUrl.toHttpUrl().newBuilder()
                // The four default fields are added only when an API method name is present.
                // Caller params are added afterwards without a hasParam check, so a caller's "v"
                // appears next to the default one rather than replacing it.
                if (apiMethod.isNotBlank()) {
                    urlBuilder.addQueryParameter("v", apiConfig.D())
                    urlBuilder.addQueryParameter("lang", apiConfig.s())
                    urlBuilder.addQueryParameter("https", "1")
                    urlBuilder.addQueryParameter("device_id", apiConfig.o().value)
                }
                params?.forEach { (key, value) ->
                    if ((key != "method") || apiMethod.isNullOrBlank()) urlBuilder.addQueryParameter(
                        key,
                        value
                    )
                }
                encodedParams?.forEach { (key, value) ->
                    if ((key != "method") || apiMethod.isNullOrBlank()) urlBuilder.addEncodedQueryParameter(
                        key,
                        value
                    )
                }
                requestBuilder.url(urlBuilder.build())
                requestBuilder.method(method.name, null)
            }
            else -> {
                // In this branch the four default fields are added whether or not an API method
                // name is set.
                val newUrl = if (apiMethod.isNotEmpty()) {
                    joinUrl(url, apiMethod)
                } else {
                    url
                }
                val bodyBuilder: RequestBody = if (body == null) {
                    val formBuilder = FormBody.Builder()
                    // Each default field is skipped when the caller already supplied that key in
                    // either map, so a caller-provided "lang" is sent once, with the caller's
                    // value.
                    if (!hasParam("v")) formBuilder.add("v", apiConfig.D())
                    if (!hasParam("lang")) formBuilder.add("lang", apiConfig.s())
                    if (!hasParam("https")) formBuilder.add("https", "1")
                    if (!hasParam("device_id")) formBuilder.add(
                        "device_id",
                        apiConfig.o().value
                    )
                    params?.forEach { (key, value) ->
                        if ((key != "method") || apiMethod.isNullOrBlank()) formBuilder.add(
                            key,
                            value
                        )
                    }
                    encodedParams?.forEach { (key, value) ->
                        if ((key != "method") || apiMethod.isNullOrBlank()) formBuilder.addEncoded(
                            key,
                            value
                        )
                    }
                    formBuilder.build()
                } else {
                    body.getContent().toRequestBody(body.getType().toMediaType())
                }
                requestBuilder.method(method.name, bodyBuilder)
                // The header is set from the built body's own length. header() replaces any
                // Content-Length already added from the headers map.
                requestBuilder.header("Content-Length", bodyBuilder.contentLength().toString())
                requestBuilder.url(newUrl)
            }
        }
        return requestBuilder.build()
    }

    /**
     * Execute request in current thread.
     *
     * @return :okhttp3:Response value
     */
    fun execute(): Response {
        // Unlike asObservable, this path returns the Response without reading its body, so API
        // errors inside a successful HTTP reply are not detected here.
        return try {
            val request = buildRequest()
            FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
        } catch (e: VKApiExecutionException) {
            WebLogger.e(e)
            throw e
        } catch (e: IOException) {
            WebLogger.e(e)
            throw e.let {
                // Because extractError(null) always returns the I/O error, an IOException is
                // rethrown as that error and not as the original exception.
                extractError(apiMethod, null) ?: ApiExecutor.createIoError(apiConfig.k(), apiMethod)
            }
        }
    }

    /**
     * Works on the request it is given; asObservable passes this instance. The inner catch
     * converts network failures into API errors.
     */
    private fun performRequest(request: CustomApiRequest): JSONObject {
        val requestObj = request.buildRequest()
        return try {
            val response = try {
                request.executeRequest(requestObj)
            } catch (e: VKApiExecutionException) {
                WebLogger.e(e)
                throw e
            } catch (e: IOException) {
                WebLogger.e(e)
                throw (request.extractError(request.apiMethod, null)
                    ?: ApiExecutor.createIoError(request.apiConfig.k(), request.apiMethod))
            }
            // A non-JSON reply passes through executeRequest but makes this constructor throw
            // JSONException. That is not an IOException, so the outer catch does not convert it.
            JSONObject(response)
        } catch (e: IOException) {
            WebLogger.e(e)
            throw (request.extractError(request.apiMethod, null)
                ?: ApiExecutor.createIoError(request.apiConfig.k(), request.apiMethod))
        }
    }

    /**
     * Create RxJava Observable from current request.
     *
     * @return Observable value with JSONObject results
     */
    fun asObservable(): Observable<JSONObject> {
        // performRequest runs inside the callable given to fromCallableSafe. The subscribeOn and
        // observeOn calls then choose the schedulers for the work and for the results.
        return fromCallableSafe { performRequest(this) }
            .subscribeOn(Ce.a_2.c())
            .observeOn(ue.b_2.e())
    }
}
