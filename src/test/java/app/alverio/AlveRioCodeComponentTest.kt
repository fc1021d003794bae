package app.alverio

import android.app.Application
import app.analytics4.AnalyticsProvider
import app.component.container.ComponentProvider
import app.component.container.KeyedComponentProvider
import app.datahandling.DataHandler
import app.datahandling.HandlerProvider
import app.feature.manager.FeatureContainerImpl
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import appinfo.Settings2
import appinfo.SettingsProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_promocode_impl.presentation.AlveRioCodePopupFragment
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/** The promo code feature that AlveRioCodeComponentProvider builds hands the popup what the app holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlveRioCodeComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun holder(component: Any): ComponentProvider<*> = object : ComponentProvider<Any> {
        override val component: Any = component
        override fun buildComponent(identifier: String): Any = component
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${method.name} is not read here")
    } as T

    @Test
    fun popupGetsTheAppSettingsNavigationHandlerAndTracker() {
        val settings = unused<Settings2>()
        val handler = unused<DataHandler>()
        val tracker = unused<Analytics>()
        val container = FeatureContainerImpl()
        container.initialize(
            object : ServiceInitializers {
                override fun init() = mapOf(
                    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
                    CoreNetworkApi::class.java to holder(unused<CoreNetworkApi>()),
                    CoreNavigationApi::class.java to holder(unused<CoreNavigationApi>()),
                    SettingsProvider::class.java to holder(object : SettingsProvider {
                        override val settings = settings
                    }),
                    HandlerProvider::class.java to holder(object : HandlerProvider {
                        override val handler = handler
                    }),
                    AnalyticsProvider::class.java to holder(object : AnalyticsProvider {
                        override val navigator get() = error("not read here")
                        override val tracker = tracker
                        override val events get() = error("not read here")
                    }),
                )
            },
            object : ViewModelInitializers {
                override fun init() = emptyMap<Class<*>, KeyedComponentProvider<*>>()
            },
        )
        val popup = AlveRioCodePopupFragment()

        (AlveRioCodeComponentProvider(container).getComponent("popup") as AlveRioCodeInjector).inject(popup)

        assertSame(settings, popup.appInfoProvider)
        assertSame(handler, popup.navigationHandler)
        assertSame(tracker, popup.analytics)
    }
}
