package com.vk.superapp.api.contract

import com.vk.superapp.api.internal.requests.common.CustomApiRequest
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject

/**
 * Implementation of [JsonRequestApi] that executes requests through [CustomApiRequest].
 * The [appId] argument is not used.
 */
public class CustomRequestApiImpl : JsonRequestApi {
    override fun jsonRequest(
        appId: Long,
        url: String,
        method: String,
        params: Map<String, String>?
    ): Observable<JSONObject> {
        // A new request is built on every call, and appId never reaches it, so results never
        // differ by application.
        return CustomApiRequest.Builder.fromUrl(url)
            .methodName(method)
            .params(params)
            .build()
            .asObservable()
    }
}
