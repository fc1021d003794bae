/*
 * Declares the Dagger component for the dating splash feature. It is built only from the fifteen
 * dependency interfaces listed below, which all go through the factory. Because it extends
 * SplashComponent, the built object also offers inject for DatingSplashActivity and counts as a
 * DatingFeatureApi.
 */
package app.splash.di

import app.abtest.AbTestComponent
import app.analytics4.AnalyticsProvider
import app.config.di.ConfigComponent
import app.contract.RouterProvider
import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.feature.api.FeatureApi
import app.feature.provider.CoreDependencies
import app.urls.di.UrlsProvider
import appinfo.SettingsProvider
import dagger.Component
import feature.component.ComponentProvider
import app.feature3.FeatureComponent as GeoApi
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import privofen.PrivoFenEngineApi

/**
 * Each entry here must appear as a parameter of Factory.create. Adding or removing one means
 * changing both lists and every caller of create.
 */
@Component(
    dependencies = [
        ComponentProvider::class,
        CookieFacadeApi::class,
        PreferencesProvider::class,
        CookieDependencies::class,
        UrlsProvider::class,
        ConfigComponent::class,
        AbTestComponent::class,
        CoreDependencies::class,
        RouterProvider::class,
        SettingsProvider::class,
        HandlerProvider::class,
        AnalyticsProvider::class,
        GeoApi::class,
        PrivoFenEngineApi::class,
        FeatureApi::class,
    ]
)
internal interface DatingFeatureComponent : SplashComponent {

    @Component.Factory
    interface Factory {
        /**
         * Parameter names do not follow the types. For example, sessionInfoApi is a
         * CookieDependencies and authFeatureApi is a RouterProvider, so match arguments by type
         * and position.
         */
        fun create(
            appAvailabilityApi: ComponentProvider,
            cookieFacadeApi: CookieFacadeApi,
            preferencesApi: PreferencesProvider,
            sessionInfoApi: CookieDependencies,
            apiServerProviderApi: UrlsProvider,
            datingConfigApi: ConfigComponent,
            abTestsApi: AbTestComponent,
            baseCoreApi: CoreDependencies,
            authFeatureApi: RouterProvider,
            appInfoProviderApi: SettingsProvider,
            navigationHandlerApi: HandlerProvider,
            analyticApi: AnalyticsProvider,
            geoApi: GeoApi,
            privoFenEngineApi: PrivoFenEngineApi,
            dalviRiaSelectApi: FeatureApi
        ): DatingFeatureComponent
    }
}
