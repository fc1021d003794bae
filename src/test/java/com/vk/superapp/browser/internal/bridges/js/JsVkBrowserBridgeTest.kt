/*
 * Sends two haptic calls through the object the WebView holds as its JavaScript interface and
 * checks the answer the page gets each time: a known style succeeds and an unknown one fails. Each
 * call runs on its own thread and is joined. The main looper is then idled so the script the
 * bridge posts reaches the WebView.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's haptic call through the bridge's JS entry: the vibration handler answers the page in its WebView. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsVkBrowserBridgeTest {

    @Test
    fun tapticCallIsAnsweredInThePage() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        webView.addJavascriptInterface(JsVkBrowserBridge(webView), "AndroidBridge")
        // Reading the object back from the WebView's shadow sends the calls through what the page
        // itself would reach under the name AndroidBridge.
        val page = shadowOf(webView).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge

        thread { page.VKWebAppTapticImpactOccurred("""{"style":"light","request_id":"7"}""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppTapticImpactOccurredResult","data":{"result":true,"request_id":"7"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )

        // The handler does not take "huge" as a style, so the page gets a Failed event with client
        // error 5 that still carries request_id 8. lastEvaluatedJavascript now holds this second
        // answer.
        thread { page.VKWebAppTapticImpactOccurred("""{"style":"huge","request_id":"8"}""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppTapticImpactOccurredFailed","data":{"error_type":"client_error","error_data":{"error_code":5,"error_reason":"Invalid params"},"request_id":"8"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
