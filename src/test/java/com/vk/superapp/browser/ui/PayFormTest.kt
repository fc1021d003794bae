/*
 * Runs a pay form request from a browser page through to its cancelled result under Robolectric.
 * VkBrowserFragment is hosted in a FragmentActivity, and its page's bridge object is called
 * directly. The activity that the request starts for a result is built from the captured intent,
 * its page is closed, and the cancel is fed back to the first activity, whose page then evaluates
 * the failure event. The globals superappAuth and SuperappBridgeHelper.superappUiRouter are
 * replaced for the run and put back at the end. The main looper is idled after each call so the
 * work it queued runs before the next check.
 */
package com.vk.superapp.browser.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.superappAuth
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.PushRuleGateway
import com.vk.superapp.browser.ui.router.BrowserSuperrappUiRouter
import host.unused
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page's VKWebAppOpenPayForm opens VK Pay's screen on the pay form for a result; nothing is paid: its close cancels,
 *  and the browser page hands the result back to the page (VkUiActivityResultDelegate): User denied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayFormTest {

    @Test
    fun payFormOpensAndItsCloseCancels() {
        // runCatching turns a read that throws into null, and a null makes the restore at the end
        // skip this global.
        val auth = runCatching { superappAuth }.getOrNull()
        superappAuth = unused()
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val uiRouter = runCatching { SuperappBridgeHelper.superappUiRouter }.getOrNull()
        SuperappBridgeHelper.superappUiRouter = BrowserSuperrappUiRouter()
        // createArgs hands the fragment the mini-app URL that its page loads.
        val fragment = VkBrowserFragment().apply { arguments = VkBrowserFragment.createArgs("https://vk.com/app42") }
        // commitNow attaches the fragment at once, so requireView on the next line already returns
        // its WebView.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The shadow returns the object registered under "AndroidBridge", which is the object that
        // page scripts would call.
        val bridge = shadowOf(fragment.requireView() as WebView).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge

        // The request_id "3" comes back in the failure event that is checked at the end.
        bridge.VKWebAppOpenPayForm("""{"app_id":42,"action":"pay-to-group","params":{"amount":10},"request_id":"3"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The same intent object goes to receiveResult below, so the first activity matches the
        // result to this request.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val pay = Robolectric.buildActivity(VkBrowserActivity::class.java, intent).setup().get()
        // single() also asserts that the started activity holds exactly one fragment.
        val payFragment = pay.supportFragmentManager.fragments.single() as VKPaySuperAppFragment
        val page = payFragment.requireView() as WebView
        // The loaded URL is the assertion's message, so a failure shows what was actually loaded.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("vkpay?app_id=42&action=pay-to-group&params="))

        (shadowOf(page).getJavascriptInterface("AndroidBridge") as PushRuleGateway).VKWebAppClose("{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pay.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).resultCode)
        shadowOf(activity).receiveResult(intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The evaluated script wraps the event; cutting after "detail: " and before the last "}))"
        // leaves only its JSON, here a client_error with code 4 that carries request_id "3".
        assertEquals("""{"type":"VKWebAppOpenPayFormFailed","data":{"error_type":"client_error",""" +
            """"error_data":{"error_code":4,"error_reason":"User denied"},"request_id":"3"}}""",
            shadowOf(bridge.webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))"))
        // Each global is put back only if it was readable at the start.
        auth?.let { superappAuth = it }
        uiRouter?.let { SuperappBridgeHelper.superappUiRouter = it }
    }
}
