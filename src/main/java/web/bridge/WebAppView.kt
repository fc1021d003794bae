/*
 * Extends the bridge with a presenter hook and offers EMPTY, a shared no-op view that still runs
 * event parsing but drops both the result and any presenter.
 */
package web.bridge

import android.webkit.JavascriptInterface
import web.core.AppBridgeBase
import web.core.BridgeResult
import web.events.TrackEventParams

interface WebAppView : WebAppBridge {

    fun attachPresenter(presenter: AppBridgeBase)

    companion object {
        // Parses events as usual but ignores the results and the presenter
        private val emptyView = object : WebAppView {
            // The override carries @JavascriptInterface itself because Java method annotations are
            // not inherited by overrides; the body just runs the default parsing.
            @JavascriptInterface
            override fun VKWebAppTrackEvent(data: String?) = super.VKWebAppTrackEvent(data)
            override fun attachPresenter(presenter: AppBridgeBase) {}
            override fun respond(parametersResult: BridgeResult<TrackEventParams>) {}
        }

        // The getter returns the same single instance on every access.
        val EMPTY: WebAppView get() = emptyView
    }
}
