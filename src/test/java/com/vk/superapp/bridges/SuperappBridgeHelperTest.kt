/*
 * Drives JsVkBrowserBridge on a Robolectric WebView with the kit's default API bridges and reads
 * the JavaScript it answers with. VKWebAppStorageGet for app 42 reads the values seeded in the
 * fixture backend's appStorage. VKWebAppCreateHash calls apps.getSecretHash on a local HttpServer
 * that the test reaches through ServerEnvironments.URL_SETTING. Both tests swap the global API
 * holders for the defaults and restore them in finally. Both wait for the page answer before
 * comparing it.
 */
package com.vk.superapp.bridges

import android.app.Application
import android.webkit.WebView
import app.browser.MiniAppView
import backend.FeatureFixture
import com.sun.net.httpserver.HttpServer
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import host.answering
import host.waitFor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ServerEnvironments

/** The kit-default API holder hands a page's VKWebAppStorageGet to the kit's API bridge, whose storage request goes through
 *  ApiExecutor to the backend stand-in: the mini-app's stored values are answered in the page. A page's VKWebAppCreateHash
 *  goes through the bridge's mini-app API to VK's apps.getSecretHash (a fake VK API here: the stand-in holds no app secret). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuperappBridgeHelperTest : FeatureFixture() {

    /**
     * Runs for each test instance, so the kit's API is started before each test.
     */
    init {
        startKitApi()
    }

    @Test
    fun defaultHolderReachesTheBackend() {
        val api = SuperappBridgeHelper.superappApi
        // runCatching turns a failed read of superappApi into null, so the restore step below is
        // skipped when nothing was set.
        val kit = runCatching { superappApi }.getOrNull()
        SuperappBridgeHelper.superappApi = SuperappBridgeHelper.defaultApi
        superappApi = DefaultSuperappApiBridge()
        // Seeds app 42's storage with only "score", so the request's second key, "level", has no
        // stored value.
        backend.store.appStorage["42"] = mutableMapOf("score" to "17")
        try {
            val webView = WebView(context)
            // The app id 42 must match the appStorage key seeded above.
            JsVkBrowserBridge(webView).apply { app = WebApiApplication(42) }
                .VKWebAppStorageGet("""{"keys":["score","level"],"request_id":"3"}""")
            // The answer is sent asynchronously, so the test polls until the WebView has evaluated
            // some JavaScript.
            waitFor { shadowOf(webView).lastEvaluatedJavascript != null }
            // A key with no stored value, such as "level", comes back with the empty string. The
            // comparison strips the evaluated script down to the object after "detail: ".
            assertEquals(
                """{"type":"VKWebAppStorageGetResult","data":{"keys":[{"key":"score","value":"17"},{"key":"level","value":""}],"request_id":"3"}}""",
                shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))"),
            )
        } finally {
            // Restored in finally, so a failed assertion does not leave the default holders in
            // place for later tests.
            SuperappBridgeHelper.superappApi = api
            kit?.let { superappApi = it }
        }
    }

    @Test
    fun createHashAsksTheSecretHash() {
        val asked = ArrayList<String>()
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 asks for the
        // default.
        val vk = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/method/apps.getSecretHash") { exchange ->
                asked += exchange.requestURI.rawQuery.orEmpty() + exchange.requestBody.readBytes().decodeToString()
                val answer = """{"response":{"sign":"s1","ts":1700000000}}""".toByteArray()
                // The exact length is declared before the body is written.
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }
        // Points the API URL setting at the local server's port, with the trailing slash that API
        // paths are appended to.
        System.setProperty(ServerEnvironments.URL_SETTING, "http://localhost:${vk.address.port}/")
        val api = SuperappBridgeHelper.superappApi
        val kit = runCatching { superappApi }.getOrNull()
        SuperappBridgeHelper.superappApi = SuperappBridgeHelper.defaultApi
        superappApi = DefaultSuperappApiBridge()
        // answering returns an object that answers calls by method name. getDisposables gets a new
        // CompositeDisposable, and every other call gets null.
        val callbacks = answering<app.browser.MiniAppCallbacks> { if (it == "getDisposables") CompositeDisposable() else null }
        try {
            val webView = WebView(context)
            // The mini-app view answers getAppId with 42L; the server later checks that id as
            // app_id=42.
            JsVkBrowserBridge(webView).apply { miniAppView = answering<MiniAppView> { if (it == "getCallbacks") callbacks else if (it == "getAppId") 42L else null } }
                .VKWebAppCreateHash("""{"payload":"p7","request_id":"3"}""")
            waitFor { shadowOf(webView).lastEvaluatedJavascript != null }
            assertEquals(
                """{"type":"VKWebAppCreateHashResult","data":{"sign":"s1","ts":1700000000,"request_id":"3"}}""",
                shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBeforeLast("}))"),
            )
            // The recorded request must carry app_id=42, with the page's payload "p7" sent as
            // request_id. The message shows the request if the check fails.
            assertTrue(asked.single(), asked.single().contains("app_id=42") && asked.single().contains("request_id=p7"))
        } finally {
            // stop(0) closes the server at once, before the global holders are restored.
            vk.stop(0)
            SuperappBridgeHelper.superappApi = api
            kit?.let { superappApi = it }
        }
    }
}
