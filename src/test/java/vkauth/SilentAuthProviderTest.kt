/*
 * Runs SilentAuthProvider's exchange of a silent token against an OkHttp interceptor. The
 * interceptor records each request's path and body and answers every call with one fixed JSON
 * body. Set up for the dating app, the exchange must post once to the foreign VK authorization
 * path with the silent token and uuid in the body. It must return a result of type v0_2.b_2.b_3
 * carrying the token and user id 42 from the reply, and leave accountFlag set.
 */
package vkauth

import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.v0_2
import com.vk.silentauth.c_2
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SilentAuthProviderTest {

    @Test
    fun silentTokenIsTradedForTheAppSessionOnTheDatingEndpoint() {
        val requests = mutableListOf<Pair<String, String>>()
        val server = Interceptor { chain ->
            val request = chain.request()
            // Reading the body into a buffer requires a request body; the !! fails the call for a
            // request without one.
            val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
            requests += request.url.encodedPath to body
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"content":{"token":"app-token","user_id":42,"is_new_user":true}}"""
                    .toResponseBody("application/json".toMediaType()))
                .build()
        }
        // The base URL is never contacted, because the interceptor answers without proceeding down
        // the chain.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        SilentAuthProvider.setup(retrofit, isDatingApp = true)
        val result = SilentAuthProvider.a(c_2("silent-token", "uuid-1"), null, SilentAuthSource.SILENT_LOGIN)

        assertTrue(result is v0_2.b_2.b_3)
        result as v0_2.b_2.b_3
        assertEquals("app-token", result.token)
        assertEquals(42L, result.userId)
        assertTrue(SilentAuthProvider.accountFlag)
        // single() also requires that exactly one request was made.
        assertEquals("/modules/customer-auth/v1/app/authorization/foreign/vk/", requests.single().first)
        assertTrue(requests.single().second.contains("\"token\":\"silent-token\""))
        assertTrue(requests.single().second.contains("\"uuid\":\"uuid-1\""))
    }
}
