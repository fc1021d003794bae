/*
 * Declares the API servers feature's component contract. It exposes ApiServersFeatureApi, and its
 * nested factory is the one entry point that assembles it from nine provider interfaces supplied
 * by the caller.
 */
package apiservers

import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.urls.di.UrlsProvider
import dagger.Component
import lists.StringListProvider
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi

interface ApiServersComponent : ApiServersFeatureApi{

    @Component.Factory
    interface ApiServersComponentFactory{
        /**
         * Every argument is non-null and required. Parameter names do not match their types
         * (apiServerProviderApi is a UrlsProvider, sessionInfoApi a CookieDependencies), so wire
         * them by type, not by name.
         */
        fun create(
            coreNavigationApi: CoreNavigationApi,
            apiServerProviderApi: UrlsProvider,
            coreInteractorsApi: ConfigProvider2,
            cookieFacadeApi: CookieFacadeApi,
            sessionInfoApi: CookieDependencies,
            baseCoreApi: CoreDependencies,
            additionalApiUrlsProviderApi: StringListProvider,
            analyticApi: AnalyticsProvider,
            preferencesApi: PreferencesProvider,
        ): ApiServersComponent
    }
}
