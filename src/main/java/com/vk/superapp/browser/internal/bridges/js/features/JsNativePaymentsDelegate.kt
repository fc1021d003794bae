/*
 * Answers the web app's IS_NATIVE_PAYMENT_ENABLED call. After the permission check, it prepares
 * the shared SuperappBridgeHelper with the current context, runs a chain on its superappAdBridge,
 * and reports the emitted value or the error back; with no context it reports that instead.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import Ce.a_2
import android.annotation.SuppressLint
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.bridges.SuperappBridgeHelper
import org.json.JSONObject
import app.looper.b_2

@SuppressLint("CheckResult")
internal class JsNativePaymentsDelegate(private val bridge: JsVkBrowserCoreBridge) {

    fun checkGooglePayAvailability(data: String?) {
        val type = JsApiMethodType.IS_NATIVE_PAYMENT_ENABLED
        if (!bridge.checkAllowed(type, data)) return

        bridge.context?.let { ctx ->
            SuperappBridgeHelper.getInstance().prepare(ctx, true)
            SuperappBridgeHelper.getInstance().superappAdBridge
                .G(a_2.c())
                .z(b_2.e())
                .E(
                    {
                        // The emitted value is wrapped under the "result" key, so the web side
                        // receives an object such as {"result": value}.
                        val result = JSONObject().apply {
                            put("result", it)
                        }
                        bridge.sendEventSuccess(type, result)
                    }, {
                        bridge.sendFailure(type, it)
                    }
                )
        } ?: bridge.sendNoContext(type)
    }
}
