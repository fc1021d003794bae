/*
 * Calls VKWebAppShowSubscriptionBox on a VkBrowserView's bridge and checks the failure that the
 * page is answered with. answer() starts the kit API and replaces SuperappBridgeHelper.superappApi
 * with an object whose lambda yields the given SuperAppApi for "getAppsApi". It then makes a plain
 * Fragment the UI router's current fragment and waits for a VkLoadingDialog to show and then hide.
 * After that it returns the last script that the WebView evaluated. The superappApi that was set
 * before the test is restored after each test.
 */
package com.vk.superapp.browser.ui

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.FeatureFixture
import com.vk.superapp.api.contract.GeneratedSuperappApi
import com.vk.superapp.api.contract.SuperAppApi
import com.vk.superapp.api.contract.SuperAppContract
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.internal.requests.app.PurchaseOrder
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.ui.router.BrowserSuperrappUiRouter
import com.vk.superapp.core.ui.VkLoadingDialog
import host.answering
import host.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A page's VKWebAppShowSubscriptionBox: the backend stand-in's order stays unpaid while it is asked again, so the box fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionBoxTest : FeatureFixture() {

    /**
     * This is read when the test instance is created, before answer() replaces the global.
     */
    private val api = SuperappBridgeHelper.superappApi

    @After
    fun restore() {
        // Runs after every test, so a later test does not see the replacement made in answer().
        SuperappBridgeHelper.superappApi = api
    }

    /** The page's box with [data] on a mini-app's view; the answer that the page gets once the progress dialog goes. */
    private fun answer(data: String, apps: SuperAppApi = GeneratedSuperappApi.SuperApp()): String {
        startKitApi()
        // The lambda returns apps for "getAppsApi" and null for any other name.
        SuperappBridgeHelper.superappApi = answering { if (it == "getAppsApi") apps else null }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        // The Fragment is added without a container and committed at once, which gives the router
        // an attached fragment to show its UI from.
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        SuperappBridgeHelper.superappUiRouter = BrowserSuperrappUiRouter().apply { setCurrentFragment(fragment) }
        // App id 42 is set on the bridge before any call, so the request names that app.
        val view = VkBrowserView(activity).apply { bridge.app = WebApiApplication(42) }
        activity.setContentView(view.webView)
        val page = shadowOf(view.webView).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge

        page.VKWebAppShowSubscriptionBox(data)
        // The first wait lasts until a loading dialog is the latest dialog; that dialog is then
        // held, so the next wait watches that dialog and not a later one.
        waitFor { ShadowDialog.getLatestDialog() is VkLoadingDialog }
        val dialog = ShadowDialog.getLatestDialog()
        waitFor { !dialog.isShowing }
        // This is the raw evaluated script, not bare JSON, so the tests check it with contains.
        return shadowOf(view.webView).lastEvaluatedJavascript
    }

    @Test
    fun unpaidOrderIsRefused() {
        // The create action for item "gold" carries request_id "4", which must follow the error in
        // the answer.
        val answer = answer("""{"action":"create","item":"gold","request_id":"4"}""")
        assertTrue(answer, answer.contains(""""error_reason":"Unknown error"},"request_id":"4""""))
    }

    /** A subscription resumed: the stand-in's orders.resumeSubscription leaves its order unpaid too. */
    @Test
    fun resumedOrderIsRefused() {
        // Collects every order that the overridden contract emits while the box runs.
        val orders = mutableListOf<PurchaseOrder>()
        // Only getSubscriptionOrder is overridden: it calls the interface's own implementation and
        // records each emitted order through doOnNext.
        val answer = answer("""{"action":"resume","subscription_id":7,"request_id":"5"}""", object : SuperAppContract {
            override fun getSubscriptionOrder(appId: Long, subscriptionId: Int, orderId: Int?) =
                super.getSubscriptionOrder(appId, subscriptionId, orderId).doOnNext { orders += it }
        })
        assertTrue(answer, answer.contains(""""error_reason":"Unknown error"},"request_id":"5""""))
        // Exactly three recorded orders are Waiting, so the order was fetched at least three times
        // and was still waiting each time before the box failed.
        assertEquals(3, orders.filterIsInstance<PurchaseOrder.Waiting>().size)
    }
}
