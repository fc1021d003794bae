/*
 * Reads values from the app's key-value storage. execute parses the "keys" array, requires an app
 * id from the bridge, and records the request id. It then calls getStorageValues and sends the
 * result under "keys" as the reply to that request. Parsing problems and a missing app id give
 * INVALID_PARAMS, and any API failure gives UNKNOWN_ERROR.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject

class VkUiStorageGetCommand : BaseJsCommand() {

    override fun execute(data: String?) {
        try {
            val json = JSONObject(data)
            val keysJson = json.getJSONArray("keys")
            val appId = bridge?.app?.appId
            if (appId == null) {
                bridge?.sendEventFailed(JsApiMethodType.STORAGE_GET, VkAppsErrors.Client.INVALID_PARAMS)
                return
            }
            // The request id is captured before the asynchronous call so the later success reply
            // can be matched to this request.
            val requestId = bridge?.getRequestId(data)
            val keys = ArrayList<String>()
            (0 until keysJson.length()).map { i ->
                val key = keysJson.getString(i)
                // Keys keep the array order, and duplicates are passed on unchanged.
                keys.add(key)
            }

            disposable()?.add(
                SuperappBridgeHelper.superappApi.storageApi
                    .getStorageValues(keys.toTypedArray(), appId)
                    .subscribe(
                        {
                            val jsonObject = JSONObject()
                            // The storage result is put under the same "keys" name that the
                            // request used for its input.
                            jsonObject.put("keys", it)
                            bridge?.sendEventSuccessForRequest(JsApiMethodType.STORAGE_GET, jsonObject, requestId)
                        },
                        {
                            // The failure reason is dropped; every API error becomes
                            // UNKNOWN_ERROR, and this reply is not tied to the request id.
                            bridge?.sendEventFailed(JsApiMethodType.STORAGE_GET, VkAppsErrors.Client.UNKNOWN_ERROR)
                        },
                    ),
            )
        } catch (e: JSONException) {
            bridge?.sendEventFailed(JsApiMethodType.STORAGE_GET, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }
}
