package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.browser.MiniAppCallbacks
import app.browser.MiniAppView
import com.vk.superapp.api.contract.PixelTrackingApi
import com.vk.superapp.api.contract.PixelTrackingApi.BasePixelParams
import com.vk.superapp.api.contract.PixelTrackingApi.RetargetingHitParams
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import host.answering
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppRetargetingPixel: the pixel delegate sends the hit through the VK API (a stand-in) and answers the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsPixelDelegateTest {

    @Test
    fun retargetingHitIsSentAndAnswered() {
        val hits = ArrayList<RetargetingHitParams>()
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val translations get() = TODO()
            override val pixelTrackingApi = object : PixelTrackingApi {
                override fun sendPixelParams(params: Map<String, String>): Observable<String> = TODO()
                override fun sendConversionHit(params: PixelTrackingApi.ConversionHitParams): Observable<Boolean> = TODO()
                // hits.add returns true, so the Observable emits true once the hit is recorded.
                override fun sendRetargetingHit(params: RetargetingHitParams) = Observable.fromCallable { hits.add(params) }
            }
        }
        val callbacks = answering<MiniAppCallbacks> { if (it == "getDisposables") CompositeDisposable() else null }
        val webView = WebView(RuntimeEnvironment.getApplication())
        val bridge = JsVkBrowserBridge(webView).apply {
            miniAppView = answering<MiniAppView> {
                // The view's app id and referrer fill the hit's base params, next to the page's
                // pixel code.
                when (it) { "getCallbacks" -> callbacks; "getAppId" -> 42L; "getReferrer" -> "https://vk.com/app42"; else -> null }
            }
        }

        // Runs off the main thread and is joined; idling the main looper afterwards lets the
        // posted answer reach the WebView.
        thread { bridge.VKWebAppRetargetingPixel("""{"pixel_code":"VK-RTRG-1","event":"purchase","target_group_id":7,"request_id":"11"}""") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        // The hit combines three sources: pixel_code from the page, the view's referrer and app id
        // 42, and the page's event "purchase" and target_group_id 7. The last three fields, which
        // the page did not send, are null.
        assertEquals(listOf(RetargetingHitParams(BasePixelParams("VK-RTRG-1", "https://vk.com/app42", 42), "purchase", 7, null, null, null)), hits)
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppRetargetingPixelResult","data":{"result":true,"request_id":"11"}}}))""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }
}
