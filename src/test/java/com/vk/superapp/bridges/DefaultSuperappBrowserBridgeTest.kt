/*
 * Checks how DefaultSuperappBrowserBridge.openInternalLink routes links. A VK link starts the
 * kit's VkBrowserActivity with the link in the "url" extra. Any other link starts an implicit
 * ACTION_VIEW intent with the link as its data. Robolectric records started activities instead of
 * launching them, so the test reads them back in order.
 */
package com.vk.superapp.bridges

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.vk.superapp.browser.ui.VkBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultSuperappBrowserBridgeTest {

    private val application: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun vkLinksOpenInTheKitsBrowserAndOtherLinksInAnAppThatViewsThem() {
        val bridge = DefaultSuperappBrowserBridge()

        bridge.openInternalLink(application, Uri.parse("https://m.vk.com/app123"))
        // nextStartedActivity removes and returns the oldest recorded intent, so each link's
        // intent is read in turn.
        val browser = shadowOf(application).nextStartedActivity
        assertEquals(VkBrowserActivity::class.java.name, browser.component?.className)
        assertEquals("https://m.vk.com/app123", browser.getStringExtra("url"))

        bridge.openInternalLink(application, Uri.parse("https://notvk.com/page"))
        val outside = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals(Uri.parse("https://notvk.com/page"), outside.data)
        // No component means an implicit intent, to be resolved to whichever app can view the
        // link.
        assertNull(outside.component)
    }
}
