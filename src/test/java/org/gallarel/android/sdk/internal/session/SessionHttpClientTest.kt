/*
 * Starts a BackendServer, derives the home-server URL from its address, and builds a client from a
 * plain OkHttpClient and a HomeServerConnectionConfig, then GETs one config path. With
 * allowHttpExtension the plain-HTTP server answers 200. Without it, the call throws
 * UnknownServiceException, which OkHttp raises when its connection specs exclude cleartext.
 */
package org.gallarel.android.sdk.internal.session

import android.app.Application
import android.net.Uri
import backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.UnknownServiceException

/** The session's HTTP client, set up from the connection config, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionHttpClientTest {
    private val backend = BackendServer().start()

    @After
    fun stop() = backend.stop()

    private fun get(allowHttp: Boolean): Int {
        // The trailing slash is removed before provideHomeServerUrl, and the request path is
        // appended to its result with no separator.
        val base = HomeServerUrlProvider.provideHomeServerUrl(backend.url.removeSuffix("/"))
        val config = HomeServerConnectionConfig(Uri.parse(base), allowHttpExtension = allowHttp)
        val client = ConfiguredHttpClientProvider.provideConfiguredHttpClient(OkHttpClient(), config)
        val request = Request.Builder().url(base + "modules/app-control/v1/config/android/").build()
        // use closes the response and releases its connection even though only the status code is
        // read.
        return client.newCall(request).execute().use { it.code }
    }

    @Test
    fun plainHttpServerIsReachedOnlyWhenTheConfigAllowsIt() {
        assertEquals(200, get(allowHttp = true))
        assertThrows(UnknownServiceException::class.java) { get(allowHttp = false) }
    }
}
