/*
 * Checks that a widget preview request fetches the widget content through the apps API's custom
 * request, loads the group name through the groups API, and hands both to the router's
 * showCommunityWidget together with the app data from the request. The router is replaced by a
 * subclass that records each preview as text, so the whole CommunityWidget string is compared.
 * When the custom request fails with an API error, the page is answered Access denied carrying
 * that error's message.
 */
package com.vk.superapp.browser.internal.commands

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.cynevo.CyneVoInfo
import app.model2.CommunityWidget
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.contract.GroupsApi
import com.vk.superapp.api.contract.SuperAppApi
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.ui.router.BrowserSuperrappUiRouter
import host.answering
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppShowCommunityWidgetPreviewBox: the widget's content and its group go to the router's preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkUiShowCommunityWidgetCommandTest {

    @Test
    fun widgetOfTheGroupIsPreviewed() {
        // A var so the second call can swap in an error; the lambda below reads it on every call,
        // not once.
        var widget: Observable<JSONObject> = Observable.just(JSONObject().put("title", "Top"))
        val apps = answering<SuperAppApi> { if (it == "sendCustomRequest") widget else null }
        val groups = answering<GroupsApi> { if (it == "getGroupSettings") Observable.just(CyneVoInfo(7, "Runners", "", 0)) else null }
        // getAppsApi returns the apps object; every other name, including whichever one the group
        // lookup uses, gets the groups object.
        SuperappBridgeHelper.superappApi = answering { if (it == "getAppsApi") apps else groups }
        val previews = ArrayList<String>()
        SuperappBridgeHelper.superappUiRouter = object : BrowserSuperrappUiRouter() {
            override fun showCommunityWidget(widget: CommunityWidget, requestCode: Int) { previews.add("$requestCode $widget") }
        }
        val webView = WebView(RuntimeEnvironment.getApplication())
        val bridge = JsVkBrowserBridge(webView)
        // The same request data is sent twice, so only the changed widget reply explains the
        // different outcome.
        val data = """{"group_id":7,"type":"text","code":"return {};","app_id":5,"app_name":"Run","app_icon":"i","request_id":"4"}"""

        bridge.VKWebAppShowCommunityWidgetPreviewBox(data)
        // No looper drain is needed: the preview is recorded as soon as the call returns, with
        // request code 113 and the widget's JSON as its name.
        assertEquals(listOf("113 CommunityWidget(name={\"title\":\"Top\"}, appName=Run, appIcon=i, groupName=Runners, " +
            "appId=5, groupId=7, code=return {};, type=text)"), previews)

        // The message given here reappears as error_description in the page's reply.
        widget = Observable.error(VKApiExecutionException(15, "apps.getCustomWidget", false, "", "No access to the group"))
        bridge.VKWebAppShowCommunityWidgetPreviewBox(data)
        // The error reply goes through the main looper, so it is drained before the script is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, shadowOf(webView).lastEvaluatedJavascript.contains(
            """"error_reason":"Access denied","error_description":"No access to the group"},"request_id":"4""""))
    }
}
