/*
 * Checks the survey call in two outcomes, changing only what getPromo returns. page() installs an
 * API whose PromoApi records the arguments of each getPromo call and returns the given Single. It
 * also gives the bridge callbacks that record every setUrl, runs the call, and returns the last
 * script the WebView got. JUnit makes a new instance for each test, so the lists and the WebView
 * start empty.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.browser.MiniAppCallbacks
import app.browser.MiniAppView
import com.vk.superapp.api.contract.PromoApi
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import host.answering
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.Proxy
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import promo.UrlPayload

/** A mini-app page's VKWebAppShowSurvey: the survey delegate asks the promo API (a VK API stand-in) and has the view load the survey. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsSurveyDelegateTest {

    /**
     * One entry per getPromo call: app id, preload, request id and test mode.
     */
    private val asked = ArrayList<List<Any?>>()
    /**
     * Each argument passed to the callbacks' setUrl.
     */
    private val loaded = ArrayList<Any?>()
    private val webView = WebView(RuntimeEnvironment.getApplication())

    private fun page(promo: Single<UrlPayload>): String? {
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val translations get() = TODO()
            override val pixelTrackingApi get() = TODO()
            override val survey = object : PromoApi {
                override fun isPromoEnabled(appId: Int): Single<Boolean> = TODO()
                override fun getPromo(appId: Int, preload: Boolean?, requestId: String?, testMode: Boolean?) =
                    promo.also { asked += listOf(appId, preload, requestId, testMode) }
            }
        }
        // getDisposables gets a new CompositeDisposable on each call, and all other methods answer
        // null.
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MiniAppCallbacks::class.java)) { _, method, args ->
            if (method.name == "setUrl") loaded += args[0]
            if (method.name == "getDisposables") CompositeDisposable() else null
        } as MiniAppCallbacks
        val bridge = JsVkBrowserBridge(webView).apply {
            miniAppView = answering<MiniAppView> { if (it == "getCallbacks") callbacks else if (it == "getAppId") 42L else null }
        }
        thread { bridge.VKWebAppShowSurvey("""{"test_mode":true,"request_id":"5"}""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(webView).lastEvaluatedJavascript
    }

    @Test
    fun surveyIsLoadedInTheView() {
        page(Single.just(UrlPayload("https://vk.com/poll?a=1u0026b=2", "survey")))
        // The view's 42L reaches getPromo as the Int 42, and preload is false. The request id and
        // test mode come from the page's request_id and test_mode.
        assertEquals(listOf(listOf(42, false, "5", true)), asked)
        // The view loads the payload's URL with u0026 turned into &.
        assertEquals(listOf("https://vk.com/poll?a=1&b=2"), loaded)
    }

    @Test
    fun apiFailureIsAnswered() {
        // An error from the promo Single is answered as client error 1 Unknown error and keeps
        // request_id 5.
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppShowSurveyFailed","data":{"error_type":"client_error","error_data":{"error_code":1,"error_reason":"Unknown error"},"request_id":"5"}}}))""",
            page(Single.error(IllegalStateException("down"))),
        )
        // Nothing is loaded when the API fails.
        assertEquals(emptyList<Any>(), loaded)
    }
}
