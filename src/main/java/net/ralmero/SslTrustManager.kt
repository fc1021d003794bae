/*
 * Declares an X509 trust manager that also supplies an SSLSocketFactory.
 */
package net.ralmero

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

interface SslTrustManager : X509TrustManager {
    fun getSslSocketFactory(): SSLSocketFactory
}
