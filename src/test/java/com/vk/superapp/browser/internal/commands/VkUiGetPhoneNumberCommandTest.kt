/*
 * Sends two phone-number requests from the page and checks that the first needs the user's
 * approval in a sheet while the second is answered at once with the same signed number. The
 * account's getPhoneNumber Observable supplies the sign and number, the phone command is reached
 * through the controller the mini-app view hands out, and the router shows the sheet on the
 * attached fragment. The same sheet still being the latest dialog after the second request shows
 * that no new sheet was opened.
 */
package com.vk.superapp.browser.internal.commands

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.browser.MiniAppView
import app.profile.AccountSignedResponse
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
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

/** A mini-app page's VKWebAppGetPhoneNumber: the user allows it in the sheet once, and the signed number is answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkUiGetPhoneNumberCommandTest {

    @Test
    fun allowedAppGetsTheSignedNumber() {
        // Only getPhoneNumber is answered, with sign "s1" and the number that both replies carry;
        // other account calls get null.
        val account = answering<SuperappBridgeHelper.Account> {
            if (it == "getPhoneNumber") Observable.just(AccountSignedResponse("s1", "79001234567")) else null
        }
        // The account above is reached through superappApi's getAccount; any other name yields
        // null.
        SuperappBridgeHelper.superappApi = answering { if (it == "getAccount") account else null }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        SuperappBridgeHelper.superappUiRouter = BrowserSuperrappUiRouter().apply { setCurrentFragment(fragment) }
        val webView = WebView(activity)
        val bridge = JsVkBrowserBridge(webView)
        val controller = VkUiCommandsController(bridge, mapOf(VkUiCommand.PHONE to VkUiGetPhoneNumberCommand(fragment)))
        // The view gives app id 51 and the controller; every other query returns null.
        bridge.miniAppView = answering<MiniAppView> {
            when (it) {
                "getCommandsController" -> controller
                "getAppId" -> 51L
                else -> null
            }
        }
        // Drains the main looper so posted replies run, then cuts the event detail JSON out of the
        // last evaluated script.
        fun answer(): String {
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))")
        }

        bridge.VKWebAppGetPhoneNumber("""{"request_id":"8"}""")
        // No looper drain is needed first: the sheet is already the latest dialog as soon as the
        // call returns.
        val sheet = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        sheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both replies share this prefix and differ only in the request id appended after it.
        val result = """{"type":"VKWebAppGetPhoneNumberResult","data":{"sign":"s1","phone_number":"79001234567","request_id":"""
        assertEquals("""$result"8"}}""", answer())

        // No click happens this time, yet the number is answered, so the approval given for the
        // first request carries over to later ones.
        bridge.VKWebAppGetPhoneNumber("""{"request_id":"9"}""")
        assertEquals("""$result"9"}}""", answer())
        // The same dialog instance as before means the second request opened no sheet of its own.
        assertEquals(sheet, ShadowAlertDialog.getLatestAlertDialog())
    }
}
