/*
 * Every createSocket overload asks the platform's default TLS factory for a socket and passes it
 * through enable before returning it, while the cipher suite lists come straight from that
 * factory.
 */
package core

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** The client's TLS sockets: the platform's, with every protocol from TLS 1.2 up that the platform supports turned on. */
class HttpStack : SSLSocketFactory() {
    /**
     * init with three nulls takes the platform's default key managers, trust managers and random
     * source.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    /**
     * A socket that isn't an SSLSocket comes back untouched; for an SSLSocket only TLSv1.2 and
     * TLSv1.3, and only if they are in its supported list, stay enabled, so older protocols are
     * switched off.
     */
    private fun enable(socket: Socket): Socket {
        (socket as? SSLSocket)?.let { it.enabledProtocols = it.supportedProtocols.filter { p -> p == "TLSv1.2" || p == "TLSv1.3" }.toTypedArray() }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Wraps an already connected socket in TLS; the result goes through the same protocol
     * narrowing as a new socket.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = enable(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = enable(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enable(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enable(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enable(delegate.createSocket(address, port, localAddress, localPort))
}
