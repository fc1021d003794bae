package app.cookies

import android.app.Application
import android.os.Looper
import app.dispatchers.ThemeConstants
import app.di10.PreferencesComponentBuilder
import app.network.json.GsonFactory
import app.result.Result2
import app.urls.di.UrlsComponentBuilder
import auth.model.AuthMobileRequest
import auth.model.ConfirmCodeRequest
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import network.api.AuthApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
class CookieSessionComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    @Test
    fun signingInAuthorizesTheSession() {
        val urls = UrlsComponentBuilder(context, ServerEnvironments).buildComponent("test").getUrlsConfig()
        val cookies = CookieFacadeHolder(context, urls).buildComponent("test")
        val facade = cookies.provideCookieFacade()
        val session = CookieSessionComponent.createFactory()
            .create(cookies, PreferencesComponentBuilder(context).buildComponent("test"), ThemeConstants.defaultProvider, context)
            .getSession()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(session.isAuthorized())

        val client = OkHttpClient.Builder().cookieJar(facade).addInterceptor(CookieInterceptorFactory(facade).create())
        val auth = NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), client, urls)
            .create(AuthApi::class.java)
        runBlocking {
            val sent = (auth.sendMobileAuthCode(AuthMobileRequest("+70000000001", null), "", "") as Result2.Success).value.content!!
            auth.confirmCode(ConfirmCodeRequest(backend.store.pendingCodes.getValue(sent.checkMeta).code, sent.checkMeta, null))
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(session.isAuthorized())
        assertTrue(ProfilePreferences(context).isUserAuthorized())
    }
}
