/*
 * Exercises PrefsCookieJar: a cookie saved by one jar is returned by a new jar for the same host,
 * and a cookie past its expiry is not returned. Each test builds new jars on the Robolectric
 * application context, so anything that carries over comes from what the jar stored.
 */
package app.network.cookies

import android.app.Application
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The VK API client's cookie jar keeps its two cookies across restarts and drops expired ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsCookieJarTest {
    private val url = "https://api.vk.com/method/users.get".toHttpUrl()
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Every test cookie shares one domain and takes an absolute expiry in epoch milliseconds.
     */
    private fun cookie(name: String, value: String, expiresAt: Long) =
        Cookie.Builder().name(name).value(value).domain("vk.com").expiresAt(expiresAt).build()

    @Test
    fun knownCookieIsRestoredByANewJarOnTheVkHost() {
        // One hour ahead, so the cookies are still valid when read back.
        val later = System.currentTimeMillis() + 3_600_000
        // Two cookies are saved but only remixstlid comes back, so the jar keeps only names it
        // knows and leaves "other" out.
        PrefsCookieJar(context).saveFromResponse(url, listOf(cookie("remixstlid", "42", later), cookie("other", "x", later)))

        val restored = PrefsCookieJar(context).loadForRequest(url)

        assertEquals(listOf("remixstlid" to "42"), restored.map { it.name to it.value })
        // The restored cookie keeps its domain, so it still matches the request host.
        assertEquals("vk.com", restored.single().domain)
    }

    @Test
    fun expiredCookieIsNotSentAndForgotten() {
        val jar = PrefsCookieJar(context)
        // Expires 50 ms after now; the 100 ms sleep makes sure it has lapsed before loading.
        jar.saveFromResponse(url, listOf(cookie("solution429", "s", System.currentTimeMillis() + 50)))
        Thread.sleep(100)

        assertTrue(jar.loadForRequest(url).isEmpty())
        // A fresh jar reading what was stored returns nothing for it either.
        assertTrue(PrefsCookieJar(context).loadForRequest(url).isEmpty())
    }
}
