/*
 * Sends malformed JSON to the code reader call and checks that, once the main looper has run, the
 * page gets the client error 5 Invalid params answer.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppOpenCodeReader with malformed data is refused by the bridge core's check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsNavigationDelegateTest {

    @Test
    fun malformedCallIsRefused() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val bridge = JsVkBrowserBridge(webView)

        // The text begins with a request_id but is cut off, and the expected answer carries none,
        // because no id is read from data that fails to parse.
        thread { bridge.VKWebAppOpenCodeReader("""{"request_id":"9",""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppOpenCodeReaderFailed","data":{"error_type":"client_error","error_data":{"error_code":5,"error_reason":"Invalid params"}}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
