/*
 * Checks VK Pay checkout calls from a page in a real FragmentActivity. A supported currency opens
 * a DialogFragment with an AlertDialog, whose Cancel answers the page with User denied. An
 * unsupported currency is answered Invalid params, and no dialog is checked. Each test builds its
 * own activity and WebView, so the fragment manager starts empty.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page's VKWebAppVKPayCheckout opens VK Pay's checkout (billing stand-in: nothing is paid); its Cancel answers the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsVkPayCheckoutDelegateTest {

    @Test
    fun cancelledCheckoutIsAnsweredUserDenied() {
        // setup() takes the activity through create, start and resume, so a fragment can be shown.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The WebView gets the activity as its context, and the dialog is later found in that
        // activity's fragment manager.
        val webView = WebView(activity)
        val bridge = JsVkBrowserBridge(webView)

        thread {
            bridge.VKWebAppVKPayCheckout("""{"request_id":"3","merchant_id":7,"merchant_signature":"sig","order_id":"o1","amount":150,"currency":"RUB","title":"Gold"}""")
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        // The checkout is looked up by its tag, vk_pay_checkout, and its dialog must be an
        // AlertDialog.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("vk_pay_checkout") as DialogFragment).dialog as AlertDialog
        // The title is the amount followed by the currency: 150 and RUB give "150 RUB".
        assertEquals("150 RUB", shadowOf(dialog).title)
        // Pressing the negative button cancels, and idling the main looper then runs the answer it
        // posts.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppVKPayCheckoutFailed","data":{"error_type":"client_error","error_data":{"error_code":4,"error_reason":"User denied","error_description":"The user cancelled the payment"},"request_id":"3"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }

    @Test
    fun aCurrencyThatVkPayDoesNotTakeIsAnsweredInvalidParams() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val bridge = JsVkBrowserBridge(webView)

        thread {
            // Only the currency differs from the first test, yet this answer is client error 5
            // Invalid params.
            bridge.VKWebAppVKPayCheckout("""{"request_id":"3","merchant_id":7,"merchant_signature":"sig","order_id":"o1","amount":150,"currency":"USD","title":"Gold"}""")
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppVKPayCheckoutFailed","data":{"error_type":"client_error","error_data":{"error_code":5,"error_reason":"Invalid params"},"request_id":"3"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
