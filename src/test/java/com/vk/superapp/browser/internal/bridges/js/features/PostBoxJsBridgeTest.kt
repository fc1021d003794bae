/*
 * Checks a wall post box call that has no owner_id. The test installs an auth that reports user 5
 * and a router that records the arguments of each showWallPostBox after calling its parent. It
 * also gives the bridge a mini-app view Proxy, then reads the page's answer. The kit's auth and
 * router are saved first and put back at the end.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.browser.MiniAppView
import app.model2.AuthData
import com.vk.dto.common.id.UserId
import com.vk.superapp.bridges.superappAuth
import com.vk.superapp.bridges.superappUiRouter
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.ui.router.BrowserSuperrappUiRouter
import host.answering
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page's VKWebAppShowWallPostBox without an owner asks the kit's router for the signed-in user's wall; the app holds no
 *  post editor, so the page is answered Unsupported platform. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostBoxJsBridgeTest {

    @Test
    fun wallPostBoxIsAskedForTheUsersWall() {
        // runCatching turns a read that throws into null, and in that case nothing is restored for
        // it at the end.
        val auth = runCatching { superappAuth }.getOrNull()
        val router = runCatching { superappUiRouter }.getOrNull()
        // Only getAuth is answered, and its user id 5 is what fills the missing owner_id.
        superappAuth = answering { if (it == "getAuth") AuthData("token", UserId(5), null, 0, 0) else null }
        val asked = ArrayList<String>()
        superappUiRouter = object : BrowserSuperrappUiRouter() {
            override fun showWallPostBox(appId: Long, isAuthorized: Boolean, params: String) =
                super.showWallPostBox(appId, isAuthorized, params).also { asked += "$appId $isAuthorized $params" }
        }
        val webView = WebView(RuntimeEnvironment.getApplication())
        val bridge = JsVkBrowserBridge(webView)
        // serializePayload returns its argument's toString, so the router receives the payload as
        // it prints.
        bridge.miniAppView = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MiniAppView::class.java)) { _, method, args ->
            when (method.name) { "getAppId" -> 42L; "isAuthorized" -> true; "serializePayload" -> args[0].toString(); else -> null }
        } as MiniAppView

        // Called on the test's own thread, unlike the other bridge tests, and the main looper is
        // idled afterwards.
        bridge.VKWebAppShowWallPostBox("""{"message":"Hi","request_id":"2"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The page sent only message. owner_id "5" is added as a string from the signed-in user,
        // and both are wrapped under params, next to app id 42 and isAuthorized true from the
        // view.
        assertEquals(listOf("""42 true {"params":{"message":"Hi","owner_id":"5"}}"""), asked)
        // Only part of the script is compared: the Failed event with client error 6 Unsupported
        // platform and request_id 2.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(
            """"type":"VKWebAppShowWallPostBoxFailed","data":{"error_type":"client_error","error_data":{"error_code":6,"error_reason":"Unsupported platform"},"request_id":"2""""))
        auth?.let { superappAuth = it }
        router?.let { superappUiRouter = it }
    }
}
