/*
 * Follows an internal mini-app link from DefaultSuperappBrowserBridge into the VkBrowserActivity
 * that it starts. The test checks that the activity's WebView loaded that link and that a bridge
 * call made on the page gets its result event.
 */
package com.vk.superapp.browser.ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.vk.superapp.bridges.DefaultSuperappBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app link opens in the browser view: its page is loaded with the bridge, and the page's call is answered there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkBrowserViewTest {

    @Test
    fun miniAppLinkLoadsThePageWithTheBridge() {
        val application = RuntimeEnvironment.getApplication()
        // The link is opened from the application context; the application's shadow records the
        // started intent, which is taken on the next line.
        DefaultSuperappBrowserBridge().openInternalLink(application, Uri.parse("https://m.vk.com/app123"))
        val intent = shadowOf(application).nextStartedActivity
        val activity = Robolectric.buildActivity(VkBrowserActivity::class.java, intent).setup().get()
        // The WebView is the first child of the activity's content view.
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView

        assertEquals("https://m.vk.com/app123", shadowOf(webView).lastLoadedUrl)
        val page = shadowOf(webView).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge
        // After the main looper is idled, the last evaluated script must contain the matching
        // Result event type.
        page.VKWebAppTapticSelectionChanged("""{"request_id":"3"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(""""type":"VKWebAppTapticSelectionChangedResult""""))
    }
}
