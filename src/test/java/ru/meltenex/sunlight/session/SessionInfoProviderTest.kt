package ru.meltenex.sunlight.session

import android.app.Application
import android.os.Looper
import app.cookies.CookieComponentProvider
import app.di10.PreferencesComponentBuilder
import app.dispatchers.ThemeConstants
import app.url.AppUrlsConfig
import app.urls.di.UrlsComponentBuilder
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder

/** The session as the app's cookie component gives it: signed in once the server's session cookie arrives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionInfoProviderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = object : AppUrlsConfig {
        override val primaryUrl = "http://localhost:8081/"
        override val fallbackUrl = "http://localhost:8082/"
        override val secondaryUrl = "http://localhost:8083/"
    }
    private val urls = UrlsComponentBuilder(context, config).buildComponent("test").getUrlsConfig()
    private val cookies = CookieFacadeHolder(context, urls).buildComponent("test")
    private val preferences = PreferencesComponentBuilder(context).buildComponent("test")

    @Test
    fun aSessionCookieFromTheServerSignsTheCustomerIn() {
        val session = CookieComponentProvider(cookies, preferences, ThemeConstants.defaultProvider, context)
            .buildComponent("test").getSession()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(session.isAuthorized())

        val url = config.fallbackUrl.toHttpUrl()
        val facade = cookies.provideCookieFacade()
        facade.saveFromResponse(url, listOf(Cookie.Builder().domain(url.host).name("sessionid").value("s1")
            .expiresAt(System.currentTimeMillis() + 3_600_000).build()))
        facade.onUpdateCookies()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(session.isAuthorized())
        assertTrue(preferences.profilePreferences().isUserAuthorized())
    }
}
