/*
 * Opens VK's support page through VkClientAuthActivity's router and answers a phone number request
 * made from that page. superappApi is replaced so that "getAccount" yields an account object whose
 * "getPhoneNumber" emits one signed response, and BrowserSuperrappUiRouter is installed. The test
 * then calls the page's bridge, presses the alert's positive button and compares the JSON of the
 * event that the WebView evaluated. The try/finally puts both globals back even when an assertion
 * fails.
 */
package com.vk.superapp.browser.ui

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import app.profile.AccountSignedResponse
import backend.FeatureFixture
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.VkClientAuthActivity
import com.vk.auth.main.VkClientAuthLib
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.ui.router.BrowserSuperrappUiRouter
import host.answering
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The sign-in router opens VK's support page in the browser page; the page's VKWebAppGetPhoneNumber reaches the view's
 *  command: allowed in the UI router's sheet, the signed number is answered in the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkBrowserFragmentTest : FeatureFixture() {

    @Test
    fun supportPageAnswersThePhoneNumber() {
        val api = SuperappBridgeHelper.superappApi
        val uiRouter = runCatching { SuperappBridgeHelper.superappUiRouter }.getOrNull()
        // Only "getPhoneNumber" answers, with Observable.just of sign "s1" and the number; these
        // become the event's sign and phone_number.
        val account = answering<SuperappBridgeHelper.Account> {
            if (it == "getPhoneNumber") Observable.just(AccountSignedResponse("s1", "79001234567")) else null
        }
        SuperappBridgeHelper.superappApi = answering { if (it == "getAccount") account else null }
        SuperappBridgeHelper.superappUiRouter = BrowserSuperrappUiRouter()
        try {
            // The theme is set on the activity that the controller holds before setup() creates
            // it, so the activity's views inflate under a MaterialComponents theme.
            val activity = Robolectric.buildActivity(VkClientAuthActivity::class.java)
                .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
            // openSupport adds the support page as a fragment tagged "SUPPORT", which is looked up
            // below.
            activity.router.openSupport(AuthRouter.PhoneScreenCommand(true, ""))
            shadowOf(Looper.getMainLooper()).idle()
            // The !! fails the test at once if no fragment carries that tag.
            val webView = activity.supportFragmentManager.findFragmentByTag("SUPPORT")!!.requireView() as WebView
            assertEquals("https://${VkClientAuthLib.vkUiHost}/support", shadowOf(webView).lastLoadedUrl)

            (shadowOf(webView).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge).VKWebAppGetPhoneNumber("""{"request_id":"8"}""")
            // Idling shows the alert that asks to share the number; the positive button is pressed
            // on the next line.
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The expected event carries the sign, the number and request_id "8"; the script
            // wrapper is cut off as in the pay form test.
            assertEquals(
                """{"type":"VKWebAppGetPhoneNumberResult","data":{"sign":"s1","phone_number":"79001234567","request_id":"8"}}""",
                shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))"),
            )
        } finally {
            SuperappBridgeHelper.superappApi = api
            // The router is put back only if it was readable before the test.
            uiRouter?.let { SuperappBridgeHelper.superappUiRouter = it }
        }
    }
}
