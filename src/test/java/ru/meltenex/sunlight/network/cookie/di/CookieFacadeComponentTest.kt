/*
 * Builds the URL and cookie components under a "test" name over three localhost URLs and checks
 * the session state that the facade derives from the stored session cookie. stateAfter() saves the
 * given cookies for the fallback URL, signals the update, drains the main looper and returns the
 * state's current value. The single test runs in order through a fresh session, a nearly expired
 * one and a cleared one. Each step builds on what the previous one left in the store.
 */
package ru.meltenex.sunlight.network.cookie.di

import android.app.Application
import android.os.Looper
import app.url.AppUrlsConfig
import app.urls.di.UrlsComponentBuilder
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.cookie.CookieSessionIdState

/** The session cookie the server sets decides whether the session is actual, about to expire or gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieFacadeComponentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = object : AppUrlsConfig {
        override val primaryUrl = "http://localhost:8081/"
        override val fallbackUrl = "http://localhost:8082/"
        override val secondaryUrl = "http://localhost:8083/"
    }
    private val urls = UrlsComponentBuilder(context, config).buildComponent("test").getUrlsConfig()
    private val facade = CookieFacadeHolder(context, urls).buildComponent("test").provideCookieFacade()
    /**
     * All three URLs share the host localhost and differ only by port, and cookie domains ignore
     * ports.
     */
    private val url = config.fallbackUrl.toHttpUrl()

    private fun cookie(name: String, value: String, lifeMillis: Long) = Cookie.Builder()
        .domain(url.host).name(name).value(value).expiresAt(System.currentTimeMillis() + lifeMillis).build()

    private fun stateAfter(cookies: List<Cookie>): CookieSessionIdState? {
        facade.saveFromResponse(url, cookies)
        facade.onUpdateCookies()
        shadowOf(Looper.getMainLooper()).idle()
        return facade.getCookieSessionIdState().value
    }

    @Test
    fun sessionStateFollowsTheStoredSessionCookie() {
        // One observer attached at the start stays in place for all three steps.
        facade.getCookieSessionIdState().observeForever { }

        assertEquals(CookieSessionIdState.ACTUAL,
            stateAfter(listOf(cookie("sessionid", "s1", 3_600_000), cookie("region_id", "77", 3_600_000))))
        assertEquals("s1", facade.getCookieSessionIdValue())
        assertEquals("77", facade.getCookieRegionId())

        // A session cookie with 30 s left turns the state EXPIRED.
        assertEquals(CookieSessionIdState.EXPIRED, stateAfter(listOf(cookie("sessionid", "s2", 30_000))))

        facade.clearCookieSessionId()
        // After clearing, with nothing new saved, the state is NOT_EXIST and the session value
        // reads empty.
        assertEquals(CookieSessionIdState.NOT_EXIST, stateAfter(emptyList()))
        assertEquals("", facade.getCookieSessionIdValue())
    }
}
