/*
 * Declares the Dagger component for publishing dating video: its own bindings come from
 * DatingPublishVideoModule, and everything else the module needs, such as Retrofit and Context,
 * must be exposed by the six listed dependency components.
 */
package dating.publishvideo

import app.analytics4.AnalyticsProvider
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import dagger.Component
import ru.meltenex.sunlight.network.di.CoreNetworkApi

@Component(
    modules = [DatingPublishVideoModule::class],
    dependencies = [
        CoreNetworkApi::class,
        CoreNavigationApi::class,
        CoreDependencies::class,
        AnalyticsProvider::class,
        PreferencesProvider::class,
        SettingsProvider::class
    ]
)
interface DatingPublishVideoComponent : DatingPublishVideoApi {

    @Component.Factory
    interface Factory {
        /**
         * Each parameter is one of those dependency instances; their types all differ, so passing
         * one in the wrong slot fails to compile.
         */
        fun create(
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            baseCoreApi: CoreDependencies,
            analyticApi: AnalyticsProvider,
            preferencesApi: PreferencesProvider,
            appInfoProviderApi: SettingsProvider
        ): DatingPublishVideoComponent

    }

}
