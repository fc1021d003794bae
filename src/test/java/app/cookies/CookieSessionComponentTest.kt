package app.cookies

import android.app.Application
import app.dispatchers.ThemeConstants
import app.di10.PreferencesComponentBuilder
import app.network.json.GsonFactory
import app.urls.di.UrlsComponentBuilder
import backend.AppFixture
import network.api.AuthApi
import app.logout.di.LogoutRestApiProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.network.interceptor.CookieInterceptorFactory
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments

/**
 * The session that the app's screens ask (the main screen's tabs: a guest is sent to sign in) follows the
 * session cookie: signing in at the backend stand-in through the app's cookie jar makes the user authorized.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieSessionComponentTest : AppFixture() {

    @Test
    fun signingInAuthorizesTheSessionAndTheServersSignOutEndsIt() {
        val urls = UrlsComponentBuilder(app, ServerEnvironments).buildComponent("test").getUrlsConfig()
        val cookies = CookieFacadeHolder(app, urls).buildComponent("test")
        val facade = cookies.provideCookieFacade()
        val session = CookieSessionComponent.createFactory()
            .create(cookies, PreferencesComponentBuilder(app).buildComponent("test"), ThemeConstants.defaultProvider, app)
            .getSession()
        idle()
        assertFalse(session.isAuthorized())

        val client = OkHttpClient.Builder().cookieJar(facade).addInterceptor(CookieInterceptorFactory(facade).create())
        val retrofit = NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), client, urls)
        signIn("+70000000001", retrofit.create(AuthApi::class.java))
        idle()

        assertTrue(session.isAuthorized())
        assertTrue(ProfilePreferences(app).isUserAuthorized())

        // The app's logout call: the server ends the session and deletes its cookie (Max-Age=0, which OkHttp keeps
        // with the earliest expiry, Long.MIN_VALUE); the session follows it.
        runBlocking { LogoutRestApiProvider().createLogoutRestApi(retrofit).logout() }
        idle()
        assertFalse("signed out, the session is still authorized", session.isAuthorized())
    }
}
