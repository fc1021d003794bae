package app.injection.dalviria

import host.waitFor
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentProvider
import app.di.registry.FeatureRegistry
import app.feature.api.FeatureApi
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.network.json.GsonFactory
import app.urls.di.DaggerUrlsComponent
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import backend.BackendServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import app.analytics5.AnalyticsTarget
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectActivity
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import server.ServerEnvironments
import host.holder
import host.navigation

/** The dating region select screen, with the component that the feature factory builds for it, against the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalviRiaSelectScreenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()
    private val tracked = mutableListOf<AnalyticsTarget>()

    init {
        System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
    }

    @After
    fun stop() {
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
        backend.stop()
        System.clearProperty(ServerEnvironments.URL_SETTING)
    }

    private fun container(): FeatureContainerImpl {
        val urls = DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig()
        val cookies = CookieFacadeHolder(context, urls).buildComponent("test")
        val client = NetworkCoreModule().provideCoroutinesRetrofit(
            GsonFactory().createDefaultGson(), OkHttpClient.Builder().cookieJar(cookies.provideCookieFacade()), urls
        )
        val navigation = navigation()
        val analytics = object : AnalyticsProvider {
            override val navigator get() = error("not here")
            override val tracker = object : Analytics {
                override fun trackEvent(event: AnalyticsTarget) {
                    tracked += event
                }
            }
            override val events get() = error("not here")
        }
        val container = FeatureContainerImpl()
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
                        override fun provideRetrofitCoroutines() = client
                        override fun provideRetrofitDefault() = client
                    }),
                    CoreNavigationApi::class.java to holder(navigation),
                    AnalyticsProvider::class.java to holder(analytics),
                    CookieFacadeApi::class.java to holder(cookies),
                )
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    FeatureApi::class.java to DalviRiaSelectComponentProvider(container),
                )
            },
        )
        return container
    }

    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.rowNamed(name: String): View? = texts().firstOrNull { it.text == name && it.isShown }?.parent as? View

    @Test
    fun searchingAndTappingACitySelectsItOnTheServerAndHandsItBack() {
        FeatureRegistry.setFeatureContainer(container())
        val controller = Robolectric.buildActivity(DalviRiaSelectActivity::class.java).setup()
        val screen = controller.get().window.decorView

        waitFor(advanceClock = true) { screen.rowNamed("Kazan") != null }
        assertTrue(screen.rowNamed("Saint Petersburg") != null)

        screen.texts().filterIsInstance<EditText>().single().setText("Kaz")
        waitFor(advanceClock = true) { screen.rowNamed("Republic of Tatarstan") != null }
        assertEquals(null, screen.rowNamed("Saint Petersburg"))
        screen.rowNamed("Kazan")!!.performClick()
        waitFor(advanceClock = true) { controller.get().isFinishing }

        val result = shadowOf(controller.get())
        assertEquals(100, result.resultCode)
        assertEquals("Kazan", result.resultIntent.getStringExtra("arg_city_name"))
        assertEquals("3", backend.store.cityOf[""])
        assertEquals(1, tracked.size)
    }
}
