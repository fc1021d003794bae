/*
 * Covers the leave-group command: for a request with group_id it loads the group item, shows a
 * sheet titled with the group name on the router's fragment, and calls leaveGroup once the sheet's
 * positive button is clicked. The Groups object records each leave and reports failure for group
 * 13, which the page receives as Unknown error; a request without group_id is answered Invalid
 * params with no leave recorded. The left list ties each answer to the calls actually made.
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
import app.cynevo.CyneVoInfo
import app.cynevo.GroupItem
import com.vk.superapp.api.dto.app.n_2
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.ui.router.BrowserSuperrappUiRouter
import host.answering
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** A mini-app page's VKWebAppLeaveGroup: the member is asked in the router's sheet, "Leave group" leaves through the group API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkUiLeaveGroupCommandTest {

    @Test
    fun memberLeavesAfterConfirming() {
        val left = ArrayList<Long>()
        // superappApi answers only getGroupApi; every other name gets null.
        SuperappBridgeHelper.superappApi = answering {
            if (it != "getGroupApi") null else object : SuperappBridgeHelper.Groups {
                // Each item carries the requested id and the name Runners, which every sheet
                // asserts as its title; the other constructor arguments are used as they stand.
                override fun getGroupItem(groupId: Long) =
                    Single.just(GroupItem(CyneVoInfo(groupId, "Runners", "", 0), "runners", 0, "group", 1, "", 9, n_2(emptyList())))
                // Records the id, then reports success for every group but 13; add always returns
                // true on an ArrayList, so the result depends only on the id.
                override fun leaveGroup(groupId: Long) = Single.fromCallable { left.add(groupId) && groupId != 13L }
            }
        }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        SuperappBridgeHelper.superappUiRouter = BrowserSuperrappUiRouter().apply { setCurrentFragment(fragment) }
        val webView = WebView(activity)
        val bridge = JsVkBrowserBridge(webView)
        // The leave command takes no fragment; its sheet goes through the router set above.
        val controller = VkUiCommandsController(bridge, mapOf(VkUiCommand.LEAVE_GROUP to VkUiLeaveGroupCommand()))
        bridge.miniAppView = answering<MiniAppView> { if (it == "getCommandsController") controller else null }
        // Drains the main looper so posted replies run, then returns the event detail JSON from
        // the last evaluated script.
        fun answer(): String {
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))")
        }
        // Expects the latest dialog to be a sheet titled Runners, confirms it and returns the
        // reply detail.
        fun leave(): String {
            val sheet = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals("Runners", shadowOf(sheet).title)
            sheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            return answer()
        }

        // Group 7 is left successfully, so the reply's result is true.
        bridge.VKWebAppLeaveGroup("""{"group_id":7,"request_id":"8"}""")
        assertEquals("""{"type":"VKWebAppLeaveGroupResult","data":{"result":true,"request_id":"8"}}""", leave())
        assertEquals(listOf(7L), left)

        // Group 13 reaches leaveGroup but gets false back, which the page receives as Unknown
        // error.
        bridge.VKWebAppLeaveGroup("""{"group_id":13,"request_id":"9"}""")
        assertEquals(true, leave().contains(""""error_reason":"Unknown error"},"request_id":"9""""))
        // Without group_id there is no sheet to confirm, so answer() is used instead of leave();
        // left gains no entry and ends as 7 then 13.
        bridge.VKWebAppLeaveGroup("""{"request_id":"10"}""")
        assertEquals(true, answer().contains(""""error_reason":"Invalid params"},"request_id":"10""""))
        assertEquals(listOf(7L, 13L), left)
    }
}
