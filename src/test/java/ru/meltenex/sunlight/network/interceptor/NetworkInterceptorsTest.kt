/*
 * Checks three OkHttp interceptors by running one real, synchronous client call through each. A
 * second interceptor answers in place of a server: it records the request it received in `sent`
 * and replies 200, with a Date header only when one is given. The header tests read `sent` in call
 * order, so index 0 is the test's first call. The server-time test instead reads the stored value
 * back from AppPreferences2 after each call.
 */
package ru.meltenex.sunlight.network.interceptor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import firebase.remoteconfig.RemoteConfigProvider
import ru.meltenex.sunlight.abtest.data.AbTests
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore
import ru.meltenex.sunlight.abtest.domain.AbTestsJsonBuilder
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.prefs.AppPreferences2

/** The API client's header rules: the server's clock, the local time and the A/B tests headers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkInterceptorsTest {

    /**
     * Filled by the answering interceptor, one entry per call. JUnit makes a fresh test instance
     * for each test, so indexes start at 0 in every test.
     */
    private val sent = mutableListOf<Request>()

    /** Runs one call through the interceptors; the last link answers instead of a server. */
    private fun call(interceptor: Interceptor, request: Request, dateHeader: String? = null) {
        // This interceptor is added after the one under test. It therefore sees the request as
        // that interceptor changed it, and its response is what that interceptor gets back.
        val server = Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .apply { if (dateHeader != null) header("Date", dateHeader) }
                .body("{}".toResponseBody()).build()
        }
        // execute() runs on this thread, so `sent` is already filled when call returns. close()
        // releases the response body.
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build()
            .newCall(request).execute().close()
    }

    @Test
    fun serverTimeIsTakenFromTheDateHeaderAndABadOneIsIgnored() {
        val prefs = AppPreferences2(RuntimeEnvironment.getApplication())
        val interceptor = SaveServerTimeInterceptorFactory(prefs).create()
        val request = Request.Builder().url("http://localhost/v1/profile").build()

        call(interceptor, request, "Sun, 06 Nov 1994 08:49:37 GMT")
        // The header's instant, in epoch milliseconds.
        assertEquals(784111777000L, prefs.serverTime)

        call(interceptor, request, "not a date")
        // An unparsable Date header leaves the earlier server time in place instead of clearing
        // it.
        assertEquals(784111777000L, prefs.serverTime)
    }

    @Test
    fun localTimeIsAddedOnlyWhenTheCallerGaveNone() {
        val interceptor = CustomerLocalTimeInterceptorFactory().create()

        call(interceptor, Request.Builder().url("http://localhost/a").build())
        call(interceptor, Request.Builder().url("http://localhost/b").header(CUSTOMER_LOCAL_TIME_HEADER, "given").build())

        assertNotNull(sent[0].header(CUSTOMER_LOCAL_TIME_HEADER))
        // A single "given" value shows the interceptor kept the caller's header and appended no
        // second one.
        assertEquals(listOf("given"), sent[1].headers(CUSTOMER_LOCAL_TIME_HEADER))
    }

    @Test
    fun abTestsHeaderMergesTheSourcesThatHaveVariants() {
        // Only refresh() changes this value. The first call's expected header therefore holds only
        // if the builder refreshes sigma before it reads the variants.
        var sigmaVariants = "{}"
        val store = object : AbTestsPersistenceStore {
            var json = "{}"
            override fun getAbTestsJson() = json
            override fun saveAbTests(data: AbTests?) = Unit
        }
        val remoteConfig = object : RemoteConfigProvider {
            // An empty remote-config JSON adds nothing to the expected headers.
            override fun getConfigJson() = ""
        }
        val sigma = object : SigmaInteractor {
            override fun init() = Unit
            override fun setCustomerId(customerId: String) = Unit
            override fun refresh() { sigmaVariants = "{\"exp_b\":\"on\"}" }
            override fun getVariants() = sigmaVariants
        }
        val interceptor = AbTestsInterceptorFactory(AbTestsJsonBuilder(store, remoteConfig, sigma)).create()
        val request = Request.Builder().url("http://localhost/v1/feed").build()

        call(interceptor, request)
        // Both the store and sigma now have variants. The expected merge puts the store's key
        // first and sigma's after it.
        store.json = "{\"sl_a\":1}"
        call(interceptor, request)

        // The store's "{}" and the empty remote config leave only sigma's variants.
        assertEquals("{\"exp_b\":\"on\"}", sent[0].header("AB-TESTS"))
        assertEquals("{\"sl_a\":1,\"exp_b\":\"on\"}", sent[1].header("AB-TESTS"))
    }
}
