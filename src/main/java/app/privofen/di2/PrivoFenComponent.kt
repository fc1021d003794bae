/*
 * Declares a Dagger component whose bindings come only from the component dependencies listed in
 * its annotation, with no modules installed here. Callers build it through the nested Factory,
 * passing one instance of every dependency type, and get back an object that also implements
 * PrivoFenInjector, VerificationStep and CoreNavigationApi. The builder in this package fills
 * every factory argument, so adding or removing a dependency means changing the annotation list,
 * the create parameters and that builder's call together.
 */
package app.privofen.di2

import app.analytics4.AnalyticsProvider
import view.contract.AppUpdatePopupDependencies
import app.cookies.CookieDependencies
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.gson.GsonProvider
import app.navigation.analytics.AnalyticsNavigator
import app.navigation.contracts.NavigationScreen
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import app.sympathy4.SympathyNavigator
import app.datahandling.HandlerProvider
import app.theme.provider.ThemeProvider
import app.ixrenia.IxreNiaApi
import activities.service.ServiceProvider2
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import dagger.Component
import reviewsearch.api.SearchComponent
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import privofen.PrivoFenEngineApi

/**
 * Each listed type is a component dependency: Dagger turns its provision methods into bindings for
 * this graph, and the factory must accept exactly one instance of every type listed, 21 in all.
 */
@Component(
        dependencies = [
            PrivoFenEngineApi::class,
            SearchComponent::class,
            NavigationScreen::class,
            UserProfileNavigator::class,
            AppUpdatePopupDependencies::class,
            FeatureComponent::class,
            ThemeProvider::class,
            ServiceProvider2::class,
            AnalyticsNavigator::class,
            SympathyNavigator::class,
            UserBlockNavigator::class,
            CookieDependencies::class,
            HandlerProvider::class,
            CoreNetworkApi::class,
            IxreNiaApi::class,
            CoreDependencies::class,
            PreferencesProvider::class,
            GsonProvider::class,
            SettingsProvider::class,
            AnalyticsProvider::class,
            CoreNavigationApi::class
        ]
)
/**
 * Extends PrivoFenInjector, so the built component is also the VerificationStep that the
 * builder returns.
 */
interface PrivoFenComponent : PrivoFenInjector {

    /**
     * Dagger generates this factory's implementation, and create is the only way shown here to
     * obtain a built component.
     */
    @Component.Factory
    interface Factory {
        /**
         * Dagger matches parameters to dependencies by type, not by name, so names such as geoApi
         * for FeatureComponent do not affect binding. The generated factory rejects a null
         * argument unless the parameter is marked nullable.
         */
        fun create(
                coreNavigationApi: CoreNavigationApi,
                coreNetworkApi: CoreNetworkApi,
                baseCoreApi: CoreDependencies,
                sessionInfoApi: CookieDependencies,
                analyticApi: AnalyticsProvider,
                preferencesApi: PreferencesProvider,
                ixreNiaApi: IxreNiaApi,
                belraTroApi: ThemeProvider,
                renreRelStatusApi: ServiceProvider2,
                geoApi: FeatureComponent,
                datingPublishVideoApi: SearchComponent,
                navigationHandlerApi: HandlerProvider,
                appInfoProviderApi: SettingsProvider,
                serializationApi: GsonProvider,
                appUpdatePopupApi: AppUpdatePopupDependencies,
                privoFenEngineApi: PrivoFenEngineApi,
                userProfileLauncher: UserProfileNavigator,
                authLauncher: NavigationScreen,
                belraTroLauncher: SympathyNavigator,
                videoChatLauncher: UserBlockNavigator,
                videoRecorderLauncher: AnalyticsNavigator,
        ): PrivoFenComponent
    }
}
