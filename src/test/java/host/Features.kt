package host

import android.content.Context
import app.analytics4.AnalyticsProvider
import app.analytics5.AnalyticsTarget
import app.component.container.ComponentProvider
import app.component.container.KeyedComponentProvider
import app.feature.manager.FeatureContainerImpl
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import retrofit2.Retrofit
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import app.screen.NavigationShareAction
import zenvalia.ComponentsHolder

/** The app's analytics, whose tracker adds each event to [tracked]. */
fun analytics(tracked: MutableList<AnalyticsTarget> = mutableListOf()): AnalyticsProvider = object : AnalyticsProvider {
    override val navigator get() = error("not read here")
    override val tracker = object : Analytics {
        override fun trackEvent(event: AnalyticsTarget) {
            tracked += event
        }
    }
    override val events get() = error("not read here")
}

/** The services that the features read: the app's core, [client] as its network, [navigation], [analytics]; then [more]. */
fun services(
    context: Context, client: Retrofit, navigation: CoreNavigationApi, analytics: AnalyticsProvider = analytics(),
    vararg more: Pair<Class<*>, ComponentProvider<*>>,
): Map<Class<*>, ComponentProvider<*>> = mapOf(
    CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
    CoreNetworkApi::class.java to holder(object : CoreNetworkApi {
        override fun provideRetrofitCoroutines() = client
        override fun provideRetrofitDefault() = client
    }),
    CoreNavigationApi::class.java to holder(navigation),
    AnalyticsProvider::class.java to holder(analytics),
    *more,
)

/** [container], the app's feature container, holding [services] and the features that [features] builds on it. */
fun features(
    services: Map<Class<*>, ComponentProvider<*>>, container: FeatureContainerImpl = FeatureContainerImpl(),
    features: (FeatureContainerImpl) -> Map<Class<*>, KeyedComponentProvider<*>>,
): FeatureContainerImpl = container.apply {
    initialize(
        object : ServiceInitializers {
            override fun init() = services
        },
        object : ViewModelInitializers {
            override fun init() = features(container)
        },
    )
}

/** The container's entry that hands out the features' [launchers]. */
fun launchers(vararg launchers: Pair<Class<*>, NavigationShareAction>): Pair<Class<*>, ComponentProvider<*>> =
    ComponentsHolder::class.java to holder(object : ComponentsHolder {
        override val components = mapOf(*launchers)
    })
