/*
 * Downloads a file for a mini-app page from start to finish. A local BackendServer serves the
 * bytes, the bridge fetches them from a worker thread, and the page's answer is checked after the
 * main looper has run. The bridge gets a mini-app view whose callbacks answer getDisposables with
 * a new CompositeDisposable and every other method with null.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.webkit.WebView
import app.browser.MiniAppCallbacks
import app.browser.MiniAppView
import backend.BackendServer
import host.answering
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppDownloadFile: the file is fetched into the app's Downloads folder and the page answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDownloadActionTest {

    @Test
    fun pageFileIsDownloadedAndAnswered() {
        val server = BackendServer().start()
        server.route("GET", "files/report.txt") { BackendServer.Raw("report".toByteArray(), "text/plain") }
        val callbacks = answering<MiniAppCallbacks> { if (it == "getDisposables") CompositeDisposable() else null }
        val webView = WebView(RuntimeEnvironment.getApplication())
        val bridge = JsVkBrowserBridge(webView).apply { miniAppView = answering<MiniAppView> { if (it == "getCallbacks") callbacks else null } }

        // The call runs off the main thread, as a page's JavaScript call does, and join waits for
        // it to return.
        thread { bridge.VKWebAppDownloadFile("""{"url":"${server.url}files/report.txt","filename":"r.txt","request_id":"3"}""") }.join()
        // The server stops before the main looper idles, so the fetch this test checks must
        // already have been made when the call's thread ends.
        server.stop()
        shadowOf(Looper.getMainLooper()).idle()
        // The file is saved under the request's filename, r.txt, not the URL's report.txt, in the
        // app's own Downloads folder.
        val file = File(webView.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "r.txt")
        assertEquals("report", file.readText())
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppDownloadFileResult","data":{"result":true,"request_id":"3"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
