/*
 * Runs a join request from the page for a group the user is not in: the command checks membership
 * and loads the group's settings through the groups API, shows a sheet titled with the group's
 * name, and joins once the positive button is pressed. A second request without group_id is
 * rejected as missing params. The joined list records each call to any groups method other than
 * the membership check and the settings, which here includes the join, so it shows how many joins
 * actually ran.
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
import app.model2.AuthData
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.contract.GroupsApi
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.superappAuth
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

/** A mini-app page's VKWebAppJoinGroup: a user outside the group confirms it in the router's sheet and joins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkUiJoinGroupCommandTest {

    @Test
    fun userJoinsAfterConfirming() {
        val joined = ArrayList<Long>()
        // getAuth gives user id 5 with token "token"; other auth queries get null.
        superappAuth = answering { if (it == "getAuth") AuthData("token", UserId(5), null, 0, 0) else null }
        // checkUserInGroup answers false, so the user counts as outside the group, and
        // getGroupSettings supplies the name "Runners" that becomes the sheet title.
        val groups = answering<GroupsApi> {
            when (it) {
                "checkUserInGroup" -> Observable.just(false)
                "getGroupSettings" -> Observable.just(CyneVoInfo(7, "Runners", "", 0))
                else -> Observable.fromCallable { joined.add(7) }
            }
        }
        // The groups object is reached through superappApi's getGroups; any other name returns
        // null.
        SuperappBridgeHelper.superappApi = answering { if (it == "getGroups") groups else null }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        SuperappBridgeHelper.superappUiRouter = BrowserSuperrappUiRouter().apply { setCurrentFragment(fragment) }
        val webView = WebView(activity)
        val bridge = JsVkBrowserBridge(webView)
        val controller = VkUiCommandsController(bridge, mapOf(VkUiCommand.JOIN_GROUP to VkUiJoinGroupCommand(fragment)))
        // The view answers nothing but getCommandsController; every other query returns null.
        bridge.miniAppView = answering<MiniAppView> { if (it == "getCommandsController") controller else null }
        fun answer(): String {
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))")
        }

        // group_id 7 matches both the settings and the recorded join; the sheet is shown without
        // draining the looper first.
        bridge.VKWebAppJoinGroup("""{"group_id":7,"request_id":"8"}""")
        val sheet = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Runners", shadowOf(sheet).title)
        // Confirming starts the join; the reply and the join both complete once answer() drains
        // the looper.
        sheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("""{"type":"VKWebAppJoinGroupResult","data":{"result":true,"request_id":"8"}}""", answer())
        assertEquals(listOf(7L), joined)

        // Without group_id the reply carries the reason Missing required params, and the list
        // still holds a single 7, so no further join was made.
        bridge.VKWebAppJoinGroup("""{"request_id":"9"}""")
        assertEquals(true, answer().contains(""""error_reason":"Missing required params"},"request_id":"9""""))
        assertEquals(listOf(7L), joined)
    }
}
