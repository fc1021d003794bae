/*
 * Checks that a page's action menu call hands its disabled actions to the mini-app callbacks and
 * answers the page. The callbacks are a Proxy that records the first argument of showFilters and
 * throws on any other method. The mini-app view hands out those callbacks.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.browser.MiniAppCallbacks
import app.browser.MiniAppView
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import host.answering
import java.lang.reflect.Proxy
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppShowActionMenu: its disabled actions reach the mini-app view's menu, and the page is answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsShowActionMenuDelegateTest {

    @Test
    fun disabledActionsReachTheViewsMenu() {
        var filters: Any? = null
        // check throws IllegalStateException for any method other than showFilters, so here the
        // delegate may call only that one on the callbacks.
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MiniAppCallbacks::class.java)) { _, method, args ->
            check(method.name == "showFilters") { "${method.name} is not called here" }
            filters = args[0]
            null
        } as MiniAppCallbacks
        val webView = WebView(RuntimeEnvironment.getApplication())
        val bridge = JsVkBrowserBridge(webView).apply { miniAppView = answering<MiniAppView> { if (it == "getCallbacks") callbacks else null } }

        thread { bridge.VKWebAppShowActionMenu("""{"disabled_actions":["share","qr"],"request_id":"4"}""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        // The actions arrive as a list in the page's order.
        assertEquals(listOf("share", "qr"), filters)
        // This answer's data holds only request_id, with no result field.
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppShowActionMenuResult","data":{"request_id":"4"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
