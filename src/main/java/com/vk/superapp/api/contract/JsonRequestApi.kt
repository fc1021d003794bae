/*
 * Declares one method that sends a request with a URL, a method and optional params for an app,
 * and emits JSONObject values.
 */
package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject

interface JsonRequestApi {

    fun jsonRequest(
        appId: Long,
        url: String,
        method: String,
        params: Map<String, String>?
    ): Observable<JSONObject>
}
