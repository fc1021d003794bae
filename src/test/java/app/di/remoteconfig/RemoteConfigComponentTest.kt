package app.di.remoteconfig

import android.app.Application
import app.cookie.component.CookieComponentBuilder
import app.feature.provider.CoreComponentBuilder
import app.urls.di.UrlsComponentBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import server.ServerEnvironments

/** Remote config at start: the active values reach the web cookie store, which the config JSON reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigComponentTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun initializeStoresTheActiveValuesAsPrefixedCookiesAndDropsBlankOnes() {
        // The app id comes from the google_app_id string, as at the start.
        val firebase = FirebaseApp.initializeApp(context)!!
        try {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("theme" to "dark", "promo" to " "))
        // Built the way AppComponentBuilder joins them.
        val core = CoreComponentBuilder(context).buildComponent("app")
        val urls = UrlsComponentBuilder(context, ServerEnvironments).buildComponent("app")
        val cookieFacade = CookieFacadeHolder(context, urls.getUrlsConfig()).buildComponent("app")
        val cookies = CookieComponentBuilder(core, cookieFacade, urls).buildComponent("app")
        val remoteConfig = CookieConfigComponentProvider(core, cookies).buildComponent("app")

        remoteConfig.getCookieConfigStore().initialize(context)

        assertEquals("{\"fb_theme\":\"dark\"}", remoteConfig.getConfigProvider().getConfigJson())
        } finally {
            // The default app is process-wide: later tests run without Firebase, as the app's logger expects.
            firebase.delete()
        }
    }
}
