/*
 * Wraps a socket factory built from the given trust managers. All six createSocket overloads
 * create the socket on that inner factory and pass it through the same protocol filter before
 * returning it. The cipher-suite lists come unchanged from the inner factory.
 */
package network.tls

import logging.Logger2
import okhttp3.TlsVersion
import java.net.InetAddress
import java.net.Socket
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * SSLSocketFactory, выставляющий SSLContext с TLS и заданным TrustManager, и дополнительно
 * включающий на каждом сокете только поддерживаемые им протоколы из acceptedTlsVersions.
 */
class PinnedSslSocketFactory(
    trustPinned: Array<TrustManager>,
    acceptedTlsVersions: List<TlsVersion>
) : SSLSocketFactory() {

    /**
     * Built once in the constructor, so an exception from getInstance or init is thrown out of
     * construction.
     */
    private val internalSSLSocketFactory: SSLSocketFactory = SSLContext.getInstance("TLS").apply {
        init(null, trustPinned, SecureRandom())
    }.socketFactory

    /**
     * Converted once into JVM protocol names such as "TLSv1.2", keeping the order of
     * acceptedTlsVersions.
     */
    private val tlsJavaNames: Array<String> = acceptedTlsVersions.map { it.javaName }.toTypedArray()

    /**
     * Example: if accepted is [TLSv1.3, TLSv1.2] and the socket supports only TLSv1.2, only
     * TLSv1.2 is enabled. If nothing matches, the socket keeps its defaults rather than getting an
     * empty list, and non-SSL sockets pass through unchanged.
     */
    private fun enableAcceptedProtocols(socket: Socket): Socket {
        if (socket is SSLSocket) {
            val supported = socket.supportedProtocols.toSet()
            val enabled = tlsJavaNames.filter { it in supported }
            if (enabled.isNotEmpty()) {
                try {
                    socket.enabledProtocols = enabled.toTypedArray()
                } catch (e: Exception) {
                    // A rejected setting is only logged, and the socket is still returned to the
                    // caller.
                    Logger2.d(e)
                }
            }
        }
        return socket
    }

    /**
     * The socket is not yet connected, so the filter applies before the caller connects it.
     */
    override fun createSocket(): Socket = internalSSLSocketFactory.createSocket().let(::enableAcceptedProtocols)

    override fun getDefaultCipherSuites(): Array<String> = internalSSLSocketFactory.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = internalSSLSocketFactory.supportedCipherSuites

    /**
     * Layers TLS over the existing socket s and passes autoClose through unchanged.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableAcceptedProtocols(internalSSLSocketFactory.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        enableAcceptedProtocols(internalSSLSocketFactory.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableAcceptedProtocols(internalSSLSocketFactory.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableAcceptedProtocols(internalSSLSocketFactory.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableAcceptedProtocols(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort))
}
