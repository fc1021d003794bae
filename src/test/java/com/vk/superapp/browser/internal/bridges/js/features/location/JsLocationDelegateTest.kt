/*
 * Checks that the bridge's geodata permission call reports the app's location permissions back to
 * the page, first with none granted and then after granting fine and coarse location. Each call
 * runs on a worker thread, the main looper is drained, and the last script the WebView evaluated
 * is compared in full, so the event wrapper, JSON field order and echoed request id must all match
 * exactly.
 */
package com.vk.superapp.browser.internal.bridges.js.features.location

import android.Manifest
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

/** A mini-app page's VKWebAppGetGeodataPermission is answered with the phone's location permission state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsLocationDelegateTest {

    @Test
    fun permissionStateIsAnsweredInThePage() {
        val app = RuntimeEnvironment.getApplication()
        val webView = WebView(app)
        val bridge = JsVkBrowserBridge(webView)
        // Joins the worker thread before draining, so anything the call posted to the main looper
        // has been queued and is then run by idle() before the script is read.
        fun ask(requestId: String): String? {
            thread { bridge.VKWebAppGetGeodataPermission("""{"request_id":"$requestId"}""") }.join()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(webView).lastEvaluatedJavascript
        }

        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppGetGeodataPermissionResult","data":{"result":"disabled","request_id":"1"}}}))""",
            ask("1"),
        )
        // Granting both permissions turns the answer from disabled into granted; only the request
        // id otherwise differs between the two replies.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppGetGeodataPermissionResult","data":{"result":"granted","request_id":"2"}}}))""",
            ask("2"),
        )
    }
}
