package com.vk.superapp.bridges

import android.app.Application
import android.webkit.WebView
import backend.FeatureFixture
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The kit-default API holder hands a page's VKWebAppStorageGet to the kit's API bridge, whose storage request goes through
 *  ApiExecutor to the backend stand-in: the mini-app's stored values are answered in the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuperappBridgeHelperTest : FeatureFixture() {

    init {
        startKitApi()
    }

    @Test
    fun defaultHolderReachesTheBackend() {
        val api = SuperappBridgeHelper.superappApi
        val kit = runCatching { superappApi }.getOrNull()
        SuperappBridgeHelper.superappApi = SuperappBridgeHelper.defaultApi
        superappApi = DefaultSuperappApiBridge()
        backend.store.appStorage["42"] = mutableMapOf("score" to "17")
        try {
            val webView = WebView(context)
            JsVkBrowserBridge(webView).apply { app = WebApiApplication(42) }
                .VKWebAppStorageGet("""{"keys":["score","level"],"request_id":"3"}""")
            waitFor { shadowOf(webView).lastEvaluatedJavascript != null }
            assertEquals(
                """{"type":"VKWebAppStorageGetResult","data":{"keys":[{"key":"score","value":"17"},{"key":"level","value":""}],"request_id":"3"}}""",
                shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))"),
            )
        } finally {
            SuperappBridgeHelper.superappApi = api
            kit?.let { superappApi = it }
        }
    }
}
