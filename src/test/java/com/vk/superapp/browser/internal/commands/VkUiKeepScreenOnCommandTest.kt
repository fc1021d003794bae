/*
 * Checks the keep-screen-on command end to end: a valid request sets FLAG_KEEP_SCREEN_ON on the
 * activity window and answers true, the flag clears once the requested time has passed, and an
 * out-of-range time or an app that is not allowed leaves the flag off and answers with an error.
 * Time is driven by a TestScheduler installed as the RxJava computation scheduler, so the 60
 * seconds pass at once when the test advances it. The after hook restores the RxJava plugins so
 * later tests get real schedulers again.
 */
package com.vk.superapp.browser.internal.commands

import android.app.Application
import android.os.Looper
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.browser.MiniAppView
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import host.answering
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppKeepScreenOn: the view's command holds the screen on for the time asked, for the allowed apps only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkUiKeepScreenOnCommandTest {

    /**
     * Undoes the computation scheduler override even when the test fails, so it cannot leak into
     * other tests.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun screenIsHeldOnForTheTimeAsked() {
        // Every request for the computation scheduler now returns this one TestScheduler, so
        // delays on it run only when advanceTimeBy is called.
        val clock = TestScheduler().also { s -> RxJavaPlugins.setComputationSchedulerHandler { s } }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val webView = WebView(activity)
        // The bridge's app id decides access: with 7573939 the request succeeds, while 42, set
        // later, is answered Access denied.
        val bridge = JsVkBrowserBridge(webView).apply { app = WebApiApplication(7573939) }
        val controller = VkUiCommandsController(bridge, mapOf(VkUiCommand.KEEP_SCREEN_ON to VkUiKeepScreenOnCommand(fragment)))
        bridge.miniAppView = answering<MiniAppView> { if (it == "getCommandsController") controller else null }
        // True while the window's flags include FLAG_KEEP_SCREEN_ON.
        fun flagged() = activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0
        // Takes the event detail up to the first "}))", which for these replies is the end of the
        // JSON.
        fun answer() = shadowOf(webView).lastEvaluatedJavascript.substringAfter("detail: ").substringBefore("}))")

        bridge.VKWebAppKeepScreenOn("""{"time":60,"request_id":"5"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, flagged())
        assertEquals("""{"type":"VKWebAppKeepScreenOnResult","data":{"result":true,"request_id":"5"}}""", answer())
        // Advancing the clock by the full 60 seconds fires the timed release; draining the looper
        // then runs what it posted and clears the flag.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, flagged())

        // A time of 1801 is refused as Invalid params and the flag stays off.
        bridge.VKWebAppKeepScreenOn("""{"time":1801,"request_id":"6"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, flagged())
        assertEquals(true, answer().contains(""""error_reason":"Invalid params"},"request_id":"6""""))
        // Switching to app 42 with an otherwise valid 60-second request shows the refusal comes
        // from the app, not from the params.
        bridge.app = WebApiApplication(42)
        bridge.VKWebAppKeepScreenOn("""{"time":60,"request_id":"7"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, flagged())
        assertEquals(true, answer().contains(""""error_reason":"Access denied"},"request_id":"7""""))
    }
}
