/*
 * Builds the API servers activity under Robolectric from a feature container of hand-made
 * dependencies, and registers that container globally first. The screen's rows must be the primary
 * URL, the secondary URL, then the extra item from StringListProvider. Tapping the second row and
 * pressing back must then store that URL in the shared urls config and call the logout listener
 * exactly once. The urls object and the logouts counter are the two places the test reads results
 * from.
 */
package apiservers

import actions.ActionListener
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CustomerInfo
import app.analytics3.SnowplowWrapper
import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.url.AppUrlsConfig
import app.urls.di.UrlsComponentBuilder
import app.urls.di.UrlsProvider
import appinfo.Settings2
import com.google.firebase.FirebaseApp
import lists.StringListProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.api_servers_impl.presentation.ui.ApiServersActivity
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import ru.meltenex.sunlight.prefs.ProfilePreferences
import host.holder
import host.unused
import host.navigation
import host.features

/** The developer screen of API servers, built through its feature holder as the feature map hands it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServersScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The expected rows hold primaryUrl and secondaryUrl but not fallbackUrl.
     */
    private val config = object : AppUrlsConfig {
        override val primaryUrl = "http://localhost:8081/"
        override val fallbackUrl = "http://localhost:8082/"
        override val secondaryUrl = "http://localhost:8083/"
    }

    private fun analyticConfig(): AnalyticConfig {
        // Initialises Firebase only when no app exists yet, so a second call in the same process
        // does not create a second default app.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // The sigma interactor does nothing and reports an empty JSON object of variants.
        val sigma = object : SigmaInteractor {
            override fun init() = Unit
            override fun setCustomerId(customerId: String) = Unit
            override fun refresh() = Unit
            override fun getVariants(): String = "{}"
        }
        return AnalyticConfig(context, CustomerInfo(), object : AppsflyerInitInteractor { override fun init() = Unit },
            unused<Settings2>(), ProfilePreferences(context), SnowplowWrapper(false), sigma)
    }

    @Test
    fun choosingAnotherServerAndGoingBackSavesItAndLogsOut() {
        // One urls instance goes to UrlsProvider and the cookie facade and is read at the end, so
        // the saved choice is visible here.
        val urls = UrlsComponentBuilder(context, config).buildComponent("test").getUrlsConfig()
        // Counts perform() calls on the ConfigProvider2 listener; exactly one is expected after
        // picking another server and going back.
        var logouts = 0
        val navigation = navigation()
        val events = analyticConfig()
        // The trailing lambda gets the container and returns the feature map, so
        // ApiServersComponentProvider is built over the same container that holds these
        // dependencies.
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNavigationApi::class.java to holder(navigation),
            UrlsProvider::class.java to holder(object : UrlsProvider {
                override fun getUrlsConfig() = urls
            }),
            ConfigProvider2::class.java to holder(object : ConfigProvider2 {
                override val config = object : ActionListener {
                    override fun perform() { logouts++ }
                }
            }),
            CookieFacadeApi::class.java to holder(CookieFacadeHolder(context, urls).buildComponent("test")),
            CookieDependencies::class.java to holder(unused<CookieDependencies>()),
            StringListProvider::class.java to holder(object : StringListProvider {
                override fun getItems() = listOf("http://localhost:9000/")
            }),
            AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                // Reading navigator or tracker throws, so the test fails if this screen path reads
                // either of them.
                override val navigator get() = error("not read here")
                override val tracker get() = error("not read here")
                override val events = events
            }),
            PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                override fun profilePreferences() = ProfilePreferences(context)
            }),
        )) { container ->
            mapOf(ApiServersFeatureApi::class.java to ApiServersComponentProvider(container))
        }
        // The container is registered before the activity is built, and nothing in this test puts
        // the registry back.
        FeatureRegistry.setFeatureContainer(container)

        val activity = Robolectric.buildActivity(ApiServersActivity::class.java).setup().get()
        // Runs pending main-looper work so the list holds its data before it is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(app.resources10.ViewIds.recycler_view_api_servers)
        // measure(0, 0) passes an unspecified spec; the 1080 by 1920 layout then makes the
        // RecyclerView create its child rows, and without it childCount stays 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Rows are taken by child index, which is their order on screen.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val titles = rows.map { it.findViewById<TextView>(app.resources10.ViewIds.text_view_item_api_server).text.toString() }
        assertEquals(listOf(config.primaryUrl, config.secondaryUrl, "http://localhost:9000/"), titles)

        // rows[1] is the secondary URL; the choice is expected to take effect only after back is
        // pressed.
        rows[1].performClick()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Both the saved current URL and the single logout must come from the click-and-back
        // sequence above.
        assertEquals(config.secondaryUrl, urls.currentUrl)
        assertEquals(1, logouts)
    }
}
