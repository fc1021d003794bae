package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.webkit.WebView
import app.browser.MiniAppCallbacks
import app.browser.MiniAppView
import backend.FeatureFixture
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import host.answering
import host.unused
import host.waitFor
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page's VKWebAppCallStart in a calls-enabled mini-app of a group: the VK API's calls.start (the backend stand-in) starts
 *  the group's call, and the page gets its join link.
 *  A sandbox of its own: a test before it could leave its stand-in as SuperappBridgeHelper's API, with no calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.vk.superapp.browser.internal.bridges.js.features"])
class JsCallsDelegateTest : FeatureFixture() {

    init {
        startKitApi()
    }

    @Test
    fun startedCallIsAnsweredWithItsJoinLink() {
        val webView = WebView(context)
        val bridge = JsVkBrowserBridge(webView)
        val callbacks = unused<MiniAppCallbacks>()
        bridge.miniAppView = answering<MiniAppView> {
            when (it) { "getApp" -> WebApiApplication(42, callsEnabled = true); "getGroupId" -> 7L; "getCallbacks" -> callbacks; else -> null }
        }

        thread { bridge.VKWebAppCallStart("""{"request_id":"3"}""") }.join()
        waitFor { shadowOf(webView).lastEvaluatedJavascript != null }
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppCallStartResult","data":{"join_link":"https:\/\/vk.com\/call\/join\/7-1","result":true,"request_id":"3"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
