/*
 * Checks that an add-to-home-screen request from the page pins one shortcut labelled with the
 * app's title that opens ShortcutActivity, and then answers the page with result true. The default
 * shortcut bridge is installed first, the call runs on a joined worker thread, and the main looper
 * is drained so queued work finishes before the shortcut manager and the WebView are inspected.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.app.Application
import android.content.pm.ShortcutManager
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.DefaultSuperappShortcutBridge
import com.vk.superapp.bridges.superappShortcutBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page's VKWebAppAddToHomeScreen pins the mini-app's shortcut (ShortcutManagerCompat) and tells the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAppShortcutsTest {

    @Test
    fun pageAddsTheAppToTheHomeScreen() {
        // The default bridge is set globally before the call so the request goes through it.
        superappShortcutBridge = DefaultSuperappShortcutBridge()
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val webView = WebView(activity)
        // The title Fitness becomes the pinned shortcut's short label.
        val bridge = JsVkBrowserBridge(webView).apply { app = WebApiApplication(7573939, title = "Fitness") }

        thread { bridge.VKWebAppAddToHomeScreen("""{"request_id":"9"}""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one shortcut is pinned.
        val pinned = activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("Fitness", pinned.shortLabel)
        assertEquals(ShortcutActivity::class.java.name, pinned.intent!!.component!!.className)
        // Only the event detail up to the first "}))" is compared, which for this reply is its
        // whole JSON.
        assertEquals(
            """{"type":"VKWebAppAddToHomeScreenResult","data":{"result":true,"request_id":"9"}}""",
            shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBefore("}))"),
        )
    }
}
