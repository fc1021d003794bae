// Stand-in (stubs/): the VK mini-app library's browser view, which no file holds: the mini-app's WebView with the
// JS bridge as its "AndroidBridge" interface, loading the mini-app's page (resetView loads it again); the page's
// subscription box runs the first commit's order closures (a new or resumed subscription's order asked again while
// unpaid, under a progress dialog).
package com.vk.superapp.browser.ui

import android.content.Context
import android.view.View
import android.webkit.WebView
import app.superapp.bridge.AppBridgeBase
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.ui.SuperappDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class VkBrowserView(val context: Context) {
    val webView = WebView(context).apply { settings.javaScriptEnabled = true }
    val bridge = JsVkBrowserBridge(webView).also { it.browserView = this; webView.addJavascriptInterface(it, "AndroidBridge") }
    val browserBridge get() = bridge
    private var url: String? = null

    fun loadUrl(url: String) {
        this.url = url
        webView.loadUrl(url)
    }

    fun resetView() {
        url?.let(webView::loadUrl)
    }

    fun getContentView(): View? = webView

    /** The page's app bridge: the presenter that its browser page (VkBrowserFragment) gives the JS bridge. */
    val appBridge: AppBridgeBase get() = bridge.miniAppView!!

    /** The address the page shows now. */
    fun getCurrentUrl(): String? = webView.url

    /** VKWebAppShowSubscriptionBox's "create" (the page's item) and "resume" (its subscription_id): the order, asked
     *  again while it stays unpaid. */
    fun showSubscriptionBox(data: String) {
        val type = JsApiMethodType.SHOW_SUBSCRIPTION_BOX
        if (!bridge.checkRequest(type, data)) return
        val app = bridge.app
        val json = runCatching { JSONObject(data) }.getOrNull()
        val item = json?.takeIf { it.optString("action") == "create" }?.optString("item")
        val id = json?.takeIf { it.optString("action") == "resume" }?.optInt("subscription_id") ?: 0
        val call = app?.let { if (!item.isNullOrEmpty()) SubscriptionOrderLoader(it, item) else if (id > 0) SubscriptionOrderRequest(it, id) else null }
            ?: return bridge.sendError(type, VkAppsErrors.Client.INVALID_PARAMS)
        val dialog = Ref.ObjectRef<SuperappDialog?>()
        OrderMethodPingableObservable(3, call).pingWithInterval()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { DisposableDialogShower(this, dialog)(it) }
            .subscribe({ PurchaseOrderHandler(dialog, this, type)(it.order) }, { dialog.element?.dismiss(); bridge.sendError(type, it) })
    }

    /** The page's host, told the results that no answer to the page carries (VkUiActivityResultDelegate). */
    interface VkBrowserViewCallback {
        fun onResult(resultCode: Int, data: android.content.Intent?)
        fun onResultData(data: android.content.Intent?)
        fun onAuthError(error: Throwable)
        fun onFriendsPicked(data: android.content.Intent)
    }
}
