// Stand-in for VK's SSL pinning library's trust manager holder (com.vk.sslpinning.api), which no registry
// serves: holds the trust manager that the HTTP client is to use.
package com.vk.sslpinning.api

import com.vk.sslpinning.network.okhttp.security.a_2
import net.ralmero.SslTrustManager

class DefaultSSLTrustManagerProvider {
    private var trustManager: SslTrustManager? = null

    /** Sets the trust manager; [replace] false keeps one already set. */
    fun b(trustManager: a_2, replace: Boolean) {
        if (replace || this.trustManager == null) this.trustManager = trustManager
    }

    /** The trust manager that was set. */
    fun c(): SslTrustManager = checkNotNull(trustManager) { "no trust manager set" }
}
