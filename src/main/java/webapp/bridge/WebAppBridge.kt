/*
 * Exposes methods to page JavaScript through @JavascriptInterface; the proxy calls forward to
 * whatever getProxy() returns and do nothing when it is null. onWebAppCheckHost calls w_2.n() and
 * always returns false, whatever the url.
 */
package webapp.bridge

import android.webkit.JavascriptInterface
import com.vk.superapp.bridges.w_2

interface WebAppBridge {

    fun getProxy(): WebAppProxy?

    @JavascriptInterface
    fun onWebAppCheckHost(url: String): Boolean {
        w_2.n()
        return false
    }

    @JavascriptInterface
    fun onWebAppProxyDeviceInfo(info: String) {
        getProxy()?.setDeviceInfo(info)
    }

    @JavascriptInterface
    fun onWebAppProxyAddAwaitRequest(requestId: String) {
        getProxy()?.addAwaitRequest(requestId)
    }

    @JavascriptInterface
    fun onWebAppProxyInterceptAsyncRequest(requestId: String, body: String, contentType: String) {
        getProxy()?.interceptAsyncRequest(requestId, body, contentType)
    }

}
