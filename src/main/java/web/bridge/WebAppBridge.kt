/*
 * Exposes a JavaScript-callable VKWebAppTrackEvent entry that parses the raw event string and
 * hands the outcome, success or failure, to the single abstract respond method.
 */
package web.bridge

import android.webkit.JavascriptInterface
import web.core.BridgeResult
import web.events.TrackEventParams

fun interface WebAppBridge {
    @JavascriptInterface
    fun VKWebAppTrackEvent(data: String?) {
        // Any Exception is caught, including one thrown by respond on success, and is reported as
        // a failure together with the raw data.
        try {
            val params = TrackEventParams.parse(data)
            respond(BridgeResult.success(params, data))
        } catch (e: Exception) {
            respond(BridgeResult.failure(e, data))
        }
    }

    fun respond(parametersResult: BridgeResult<TrackEventParams>)
}
