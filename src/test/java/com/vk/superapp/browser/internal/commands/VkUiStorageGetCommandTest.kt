/*
 * Checks that a storage-get request from the page is answered with one entry per asked key, read
 * from the stored values of the bridge's app id. The StorageApi object serves getStorageValues
 * from the stored map, and the SuperappBridgeHelper.Api object provides a real storageApi while
 * its other members throw NotImplementedError when read, so the flow touches none of them. The
 * reply is posted to the main looper and compared as the full dispatched script.
 */
package com.vk.superapp.browser.internal.commands

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.vk.superapp.api.contract.StorageApi
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppStorageGet: the command asks the app's storage (a VK API stand-in) and answers the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkUiStorageGetCommandTest {

    /**
     * Values keyed by app id, then by key: app 42 holds score = 17 and nothing else.
     */
    private val stored = mapOf(42L to mapOf("score" to "17"))

    private val storage = object : StorageApi {
        // Builds one JSON object per requested key, in the order asked; a missing app or key gives
        // an empty string, so level comes back as "" instead of being dropped.
        override fun getStorageValues(keys: Array<String>, appId: Long) = Observable.fromCallable {
            JSONArray(keys.map { JSONObject().put("key", it).put("value", stored[appId]?.get(it) ?: "") })
        }
        override fun setStorageValue(key: String, value: String, appId: Long): Observable<Boolean> = TODO()
        override fun getStorageItems(appId: Long, offset: Int, count: Int): Observable<JSONArray> = TODO()
    }

    @Test
    fun storedValueIsAnsweredInThePage() {
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi = storage
            override val translations get() = TODO()
            override val pixelTrackingApi get() = TODO()
        }
        val webView = WebView(RuntimeEnvironment.getApplication())
        // App id 42 set here is the one getStorageValues receives, which is why score resolves to
        // 17.
        val bridge = JsVkBrowserBridge(webView).apply { app = WebApiApplication(42) }

        // Keys arrive as a JSON array, and the reply lists them in the same order.
        bridge.VKWebAppStorageGet("""{"keys":["score","level"],"request_id":"3"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppStorageGetResult","data":{"keys":[{"key":"score","value":"17"},{"key":"level","value":""}],"request_id":"3"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
