/*
 * Reads session and region values back through a cookie facade built by its Dagger component over
 * an application context and a URL store pointing at localhost. receive() saves cookies as if from
 * a response and tells the facade the cookies changed. It then drains the main looper so posted
 * updates land before the asserts. The session state is a LiveData observed forever; its value
 * after the update tells whether the session cookie is actual or expired.
 */
package ru.meltenex.sunlight.network.cookie

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.url.AppUrlStore
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.cookie.di.DaggerCookieFacadeComponent

/** The session and region that the server's cookies name, read back through the cookie facade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieFacadeTest {

    private val urls = object : AppUrlStore {
        override val currentUrl = "http://localhost/"
        override val defaultUrl = "http://localhost/"
        override val urlList = listOf(defaultUrl)
        override fun saveUrl(url: String) = Unit
    }

    private val facade = DaggerCookieFacadeComponent.factory()
        .create(RuntimeEnvironment.getApplication(), urls)
        .provideCookieFacade()

    /**
     * Expiry is relative to now, so the lifetime is the time left when the cookie is saved.
     */
    private fun cookie(name: String, value: String, lifetime: Long) = Cookie.Builder().domain("localhost")
        .name(name).value(value).expiresAt(System.currentTimeMillis() + lifetime).build()

    private fun receive(vararg cookies: Cookie) {
        facade.saveFromResponse("http://localhost/".toHttpUrl(), cookies.toList())
        facade.onUpdateCookies()
        // Runs whatever the update posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sessionAndRegionComeFromTheStoredCookies() {
        receive(cookie("sessionid", "s-1", 3_600_000L), cookie("region_id", "77", 3_600_000L),
            cookie("city_name", "Moscow%20City", 3_600_000L))
        facade.getCookieSessionIdState().observeForever { }

        assertEquals("s-1", facade.getCookieSessionIdValue())
        assertEquals("77", facade.getCookieRegionId())
        // The stored value is URL-encoded; the facade returns it decoded, with "%20" becoming a
        // space.
        assertEquals("Moscow City", facade.getCookieCityName())
        assertEquals(CookieSessionIdState.ACTUAL, facade.getCookieSessionIdState().value)
    }

    @Test
    fun aSessionWithLessThanAMinuteLeftCountsAsExpired() {
        // 30,000 ms left is half a minute, under the threshold that counts as expired.
        receive(cookie("sessionid", "s-2", 30_000L))
        facade.getCookieSessionIdState().observeForever { }

        assertEquals(CookieSessionIdState.EXPIRED, facade.getCookieSessionIdState().value)
    }
}
