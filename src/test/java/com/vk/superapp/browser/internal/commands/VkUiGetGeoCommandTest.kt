/*
 * Drives a geodata request from the page through the commands controller to the geo command, which
 * shows a confirmation sheet and, once the user presses its positive button, answers with the
 * location from the location bridge. The global bridges on SuperappBridgeHelper are set before the
 * view and bridge are built, the app already holds both location permissions, and the fragment is
 * attached so the router can show the sheet on it. The looper is drained twice, first so the sheet
 * appears and then so the reply reaches the page.
 */
package com.vk.superapp.browser.internal.commands

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.browser.MiniAppView
import com.vk.superapp.bridges.LocationBridge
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

/** A mini-app page's VKWebAppGetGeodata: with the phone's location permission, the user allows the app in the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkUiGetGeoCommandTest {

    @Test
    fun allowedAppGetsThePhonesLocation() {
        // Latitude 59.5 and longitude 30.25 pass through as written, while accuracy 5f is reported
        // as the integer 5 in the reply.
        val location = Location("gps").apply { latitude = 59.5; longitude = 30.25; accuracy = 5f }
        // Any name other than isLocationAvailable gets the one-item Observable, so whichever
        // method the command uses to fetch the location returns this fixed point.
        SuperappBridgeHelper.superappLocationBridge = answering<LocationBridge> {
            if (it == "isLocationAvailable") true else Observable.just(location)
        }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        SuperappBridgeHelper.superappUiRouter = BrowserSuperrappUiRouter().apply { setCurrentFragment(fragment) }
        val webView = WebView(activity)
        val bridge = JsVkBrowserBridge(webView)
        // Only GEO is mapped, so the controller serves just this command; 61 and "Run" are passed
        // to the command as they stand.
        val controller = VkUiCommandsController(bridge, mapOf(VkUiCommand.GEO to VkUiGetGeoCommand(fragment, 61, "Run")))
        // The mini-app view reports itself as not paused, gives app id 61 and hands out the
        // controller; every other query gets null.
        bridge.miniAppView = answering<MiniAppView> {
            when (it) {
                "isPaused" -> false
                "getAppId" -> 61L
                "getCommandsController" -> controller
                else -> null
            }
        }

        bridge.VKWebAppGetGeodata("""{"request_id":"5"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if no sheet was shown, and pressing its positive button is what lets the
        // location through.
        val sheet = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        sheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the event detail is compared: the text after "detail: " and before the last "}))"
        // is the JSON the page receives.
        assertEquals(
            """{"type":"VKWebAppGetGeodataResult","data":{"available":true,"lat":59.5,"long":30.25,"accuracy":5,"request_id":"5"}}""",
            shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))"),
        )
    }
}
