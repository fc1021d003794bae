/*
 * Checks that VkOAuthContainerView splits its services by two toggles on the shared SakFeatures
 * singleton. With the available-OAuth list holding "vk" and the hint toggle on, VK gets a
 * VkExternalServiceLoginButton and MAILRU goes into the unavailable-services hint. The test then
 * reads the container's visible texts, clicks the button and closes the hint. tearDown puts both
 * toggles back to toggles built from their names alone, because the singleton outlives the test.
 */
package com.vk.auth.ui

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.toggles.ToggleRegistry.Toggle
import com.vk.auth.oauth.VkOAuthService
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.superappAnalytics
import com.vk.toggle.anonymous.SakFeatures
import host.findView
import host.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The row of outside sign-in services: the services that the toggle lists get buttons, the others the hint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkOAuthContainerViewTest {
    private val features = SakFeatures.getInstance()

    @After
    fun tearDown() {
        features.setFeature(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST, Toggle("oauth_list"))
        features.setFeature(SakFeatures.Type.FEATURE_VKC_SHOW_FOREIGN_OAUTH_HINT, Toggle("oauth_hint"))
    }

    @Test
    fun listedServiceGetsAButtonTheOtherTheHint() {
        superappAnalytics = NoOpMyTrackerAnalytics
        // The third argument lists the services that get a button; MAILRU is not in it.
        features.setFeature(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST, Toggle("oauth_list", true, "vk"))
        features.setFeature(SakFeatures.Type.FEATURE_VKC_SHOW_FOREIGN_OAUTH_HINT, Toggle("oauth_hint", true))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicked = mutableListOf<VkOAuthService>()
        val container = VkOAuthContainerView(activity).apply {
            // The listener gets the clicked VkOAuthService, so clicked records which service each
            // button stands for.
            setOAuthServiceClickListener { clicked += it }
            setOAuthServices(listOf(VkOAuthService.VK, VkOAuthService.MAILRU))
        }
        activity.setContentView(container)

        // The texts come in order: the header, the single VK button, then the hint text and its
        // "More" link for the unlisted service.
        assertEquals(listOf("Exteranl login header", "VK ID", "Some services are unavailable", "More"), shownTexts(container))
        // Only one service is listed, so the first login button found is the VK one.
        findView(container) { it is VkExternalServiceLoginButton }!!.performClick()
        assertEquals(listOf(VkOAuthService.VK), clicked)
        // The hint's close button removes the hint's texts and leaves only the header and the VK
        // button.
        findView(container) { it.id == app.resources13.ViewIds.oauth_unavailable_button_close }!!.performClick()
        assertEquals(listOf("Exteranl login header", "VK ID"), shownTexts(container))
    }
}
