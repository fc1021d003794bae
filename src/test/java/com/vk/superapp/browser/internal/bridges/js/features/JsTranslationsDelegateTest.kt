/*
 * Checks translation requests from a page against an API that records each translateTexts call.
 * That API returns every text prefixed with its target language and gives "ru" as the source. A
 * @Before method installs it on the shared SuperappBridgeHelper before each test. page() runs the
 * bridge call off the main thread, idles the main looper and returns the last script the WebView
 * evaluated.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import app.translations.TranslationsTranslateResponseDto
import com.vk.superapp.api.contract.TranslationApi
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import io.reactivex.rxjava3.core.Single
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppTranslate: the delegate asks the translation API (a VK API stand-in) and answers the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsTranslationsDelegateTest {

    /**
     * The texts and target language of each translateTexts call.
     */
    private val asked = ArrayList<Pair<List<String>, String>>()
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val bridge = JsVkBrowserBridge(webView)

    @Before
    fun api() {
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val pixelTrackingApi get() = TODO()
            override val translations = object : TranslationApi {
                override fun translateTexts(texts: List<String>, translateTo: String) = Single.fromCallable {
                    asked += texts to translateTo
                    // For target en, "мир" comes back as "[en] мир".
                    TranslationsTranslateResponseDto(texts.map { "[$translateTo] $it" }, "ru")
                }
            }
        }
    }

    private fun page(data: String): String? {
        thread { bridge.VKWebAppTranslate(data) }.join()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(webView).lastEvaluatedJavascript
    }

    @Test
    fun textsAreTranslatedForThePage() {
        // The texts arrive as one comma-joined string and are split into two texts before the API
        // call. The answer keeps the API's order and its source_lang.
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppTranslateResult","data":{"texts":["[en] Привет","[en] мир"],"source_lang":"ru","request_id":"5"}}}))""",
            page("""{"texts":"Привет,мир","translation_language":"en","request_id":"5"}"""),
        )
        assertEquals(listOf(listOf("Привет", "мир") to "en"), asked)
    }

    @Test
    fun disabledMethodIsRefused() {
        // Adding TRANSLATE to the bridge's disabled methods makes the call fail with client error
        // 7 Access denied, keeping request_id 6.
        bridge.disabledMethods += JsApiMethodType.TRANSLATE
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppTranslateFailed","data":{"error_type":"client_error","error_data":{"error_code":7,"error_reason":"Access denied"},"request_id":"6"}}}))""",
            page("""{"texts":["Привет"],"translation_language":"en","request_id":"6"}"""),
        )
        // A disabled method never reaches the API.
        assertEquals(emptyList<Any>(), asked)
    }
}
