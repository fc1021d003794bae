/*
 * Declares a Dagger component that takes all of its bindings from component dependencies, since no
 * modules are listed. The provision methods of each listed interface become available to the
 * classes injected through it. Instances are created through the nested Factory, which takes one
 * instance per dependency. Because the component extends RenreRelInjector, the generated
 * implementation is both a RenreRelRouter and the injector for the activity and fragment. Several
 * dependency types are import aliases: VideoChatLauncher means UserBlockNavigator,
 * WelreViaLauncher means OnboardingNavigator, AlviNexRecordLauncher means AnalyticsNavigator and
 * ServiceMenuLauncher means CloseableScreen.
 */
package app.renrerel.di

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import app.cookies.CookieDependencies
import app.navigation2.CoreNavigationApi
import chatapi.VideoChatEngineApi
import app.feature3.FeatureComponent
import app.theme.provider.ThemeProvider
import screen.ScreenComponent
import app.di10.PreferencesProvider
import appinfo.SettingsProvider
import app.deeplink2.DeeplinkHandlerProvider
import app.datahandling.HandlerProvider
import app.feature.FeatureApi
import dagger.Component
import app.navigation.contracts.CloseableScreen as ServiceMenuLauncher
import onboarding.OnboardingNavigator as WelreViaLauncher
import app.navigation.analytics.AnalyticsNavigator as AlviNexRecordLauncher
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import app.userprofile.block.UserBlockNavigator as VideoChatLauncher
import privofen.PrivoFenEngineApi

/**
 * Each class listed here needs a Factory parameter of exactly that type, and the reverse, or
 * Dagger rejects the component at compile time. Adding a dependency therefore means editing both
 * lists.
 */
@Component(
    dependencies = [
        CoreNetworkApi::class,
        CoreNavigationApi::class,
        CoreDependencies::class,
        CookieDependencies::class,
        AnalyticsProvider::class,
        VideoChatEngineApi::class,
        FeatureComponent::class,
        ThemeProvider::class,
        ScreenComponent::class,
        PreferencesProvider::class,
        // navigation launchers
        VideoChatLauncher::class,
        WelreViaLauncher::class,
        SettingsProvider::class,
        DeeplinkHandlerProvider::class,
        HandlerProvider::class,
        FeatureApi::class,
        PrivoFenEngineApi::class,
        AlviNexRecordLauncher::class,
        ServiceMenuLauncher::class
    ]
)
/**
 * Built per identifier by RenreRelComponentBuilder. It exposes the router and the inject methods
 * through RenreRelInjector.
 */
interface RenreRelComponent2 : RenreRelInjector {

    @Component.Factory
    interface Factory {
        /**
         * Dagger matches these arguments by type, so names such as geoApi or belraTroApi have no
         * effect on binding. The generated factory rejects a null argument with a
         * NullPointerException.
         */
        fun create(
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            baseCoreApi: CoreDependencies,
            sessionInfoApi: CookieDependencies,
            analyticApi: AnalyticsProvider,
            videoChatEngineApi: VideoChatEngineApi,
            geoApi: FeatureComponent,
            belraTroApi: ThemeProvider,
            playersControllerApi: ScreenComponent,
            preferencesApi: PreferencesProvider,
            // navigation launchers
            videoChatLauncher: VideoChatLauncher,
            welreViaLauncher: WelreViaLauncher,
            appInfoProviderApi: SettingsProvider,
            deeplinkFacadeApi: DeeplinkHandlerProvider,
            navigationHandlerApi: HandlerProvider,
            dorsaToApi: FeatureApi,
            privoFenEngineApi: PrivoFenEngineApi,
            videoRecorderLauncher: AlviNexRecordLauncher,
            serviceMenuLauncher: ServiceMenuLauncher
        ): RenreRelComponent2
    }

}
