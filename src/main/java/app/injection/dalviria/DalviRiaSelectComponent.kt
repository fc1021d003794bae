/*
 * Declares the Dagger component for the region select screen, built only from five upstream
 * dependency interfaces; Dagger generates DaggerDalviRiaSelectComponent from it.
 */
package app.injection.dalviria

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import dagger.Component
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

@Component(
    dependencies =
        [
            CoreDependencies::class,
            CoreNetworkApi::class,
            CookieFacadeApi::class,
            CoreNavigationApi::class,
            AnalyticsProvider::class,
        ],
)
/**
 * Because the component extends DalviRiaSelectInjector, which is a FeatureApi, the built component
 * is itself the object the provider hands out.
 */
interface DalviRiaSelectComponent :
    DalviRiaSelectInjector {
    @Component.Factory
    interface Factory {
        /**
         * Arguments are positional, so callers must follow this parameter order, not the order of
         * the dependencies list.
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            analyticApi: AnalyticsProvider,
            cookieFacadeApi: CookieFacadeApi,
        ): DalviRiaSelectComponent
    }
}
