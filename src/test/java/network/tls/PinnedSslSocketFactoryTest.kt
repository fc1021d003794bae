/*
 * Builds the factory from the platform's default trust managers and two accepted TLS versions,
 * then checks that an unconnected socket it creates enables exactly those protocols, in the given
 * order.
 */
package network.tls

import java.security.KeyStore
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import okhttp3.TlsVersion
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class PinnedSslSocketFactoryTest {

    /**
     * Passing a null KeyStore to init loads the JVM's default trusted roots.
     */
    private val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers

    @Test
    fun socketsEnableOnlyTheAcceptedVersionsInTheirOrder() {
        val factory = PinnedSslSocketFactory(trust, listOf(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2))

        val socket = factory.createSocket() as SSLSocket

        assertArrayEquals(arrayOf("TLSv1.3", "TLSv1.2"), socket.enabledProtocols)
        socket.close()
    }
}
