// Stand-in for VK's SSL pinning library (com.vk.sslpinning), which no registry serves: VK's pinned
// certificates can't be had, so the key store holds none and the trust manager trusts what the platform
// trusts; the listener hears of failed checks.
package com.vk.sslpinning.network.okhttp.security

import android.content.Context
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import net.ralmero.SslTrustManager

class SSLKeyStore(context: Context, val host: String) {
    @Volatile
    var listener: c_2? = null
        private set

    /** Sets the listener of the checks. */
    fun d(listener: c_2) {
        this.listener = listener
    }

    /** Hears of the checks: a() of one that passed, b() of one that failed. */
    interface c_2 {
        fun a()
        fun b(e: Throwable)
    }
}

/** The trust manager over [keyStore]: the platform's checks, told to the key store's listener. */
class a_2(private val keyStore: SSLKeyStore, private val pinningEnabled: Boolean) : SslTrustManager {
    private val platform: X509TrustManager by lazy {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            trustManagers.filterIsInstance<X509TrustManager>().first()
        }
    }

    private val socketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(this@a_2), null) }.socketFactory
    }

    override fun getSslSocketFactory(): SSLSocketFactory = socketFactory

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        platform.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        try {
            platform.checkServerTrusted(chain, authType)
            keyStore.listener?.a()
        } catch (e: CertificateException) {
            keyStore.listener?.b(e)
            throw e
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
