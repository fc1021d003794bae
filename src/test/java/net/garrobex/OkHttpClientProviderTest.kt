/*
 * Starts an in-process HTTP server whose one route answers with the request's User-Agent header as
 * its body. It then builds an OkHttpClientProvider with the default owner config and a
 * single-thread executor, and sends one GET through the client the provider returns. The echoed
 * agent must start with "SAK_" and contain the app's package name in parentheses.
 */
package net.garrobex

import android.app.Application
import app.owner.XOwnerConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The VK API's HTTP client, made as the sign-in config makes it, calls a server on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OkHttpClientProviderTest {
    /**
     * Port 0 lets the system pick a free port, and the request URL reads it back from
     * server.address, so runs don't compete for a fixed port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/method/users.get") { exchange ->
            val body = (exchange.requestHeaders.getFirst("User-Agent") ?: "").toByteArray()
            // The declared length equals the bytes written, so the client reads the body exactly
            // to its end.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        // Each test instance starts its own server and executor, so both are stopped after every
        // test; delay 0 stops the server at once.
        server.stop(0)
        executor.shutdown()
    }

    @Test
    fun apiCallCarriesTheKitsUserAgent() {
        val context = RuntimeEnvironment.getApplication()
        val provider = OkHttpClientProvider(context, true, XOwnerConfig.getDefault(), { false }, null, executor)
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/method/users.get").build()

        val response = provider.a().newCall(request).execute()

        assertEquals(200, response.code)
        val userAgent = response.body!!.string()
        // The agent itself is the failure message, so a mismatch shows what the client actually
        // sent.
        assertTrue(userAgent, userAgent.startsWith("SAK_") && "(${context.packageName})" in userAgent)
    }
}
