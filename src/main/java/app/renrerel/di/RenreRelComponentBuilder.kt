/*
 * Builds the RenreRel Dagger component for a string identifier and returns it to the
 * KeyedComponentHolder base class as a RenreRelRouter. The 19 factory arguments come from three
 * places. Five APIs fixed in the constructor are reused for every identifier. One engine API is
 * fetched from the feature container by identifier. The rest come from the base class's
 * getDependency or toComponentKey lookups.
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
import app.feature.manager.ScopedFeatureContainer
import app.component.container.KeyedComponentHolder
import renrerel.RenreRelRouter
import app.navigation.contracts.CloseableScreen as ServiceMenuLauncher
import onboarding.OnboardingNavigator as WelreViaLauncher
import app.navigation.analytics.AnalyticsNavigator as AlviNexRecordLauncher
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import app.userprofile.block.UserBlockNavigator as VideoChatLauncher
import privofen.PrivoFenEngineApi

/**
 * The feature container is passed to the base class and also kept for the per-identifier lookup,
 * so both read the same container.
 */
class RenreRelComponentBuilder(
    private val featureContainerManager: ScopedFeatureContainer,
    private val videoChatEngineApi: VideoChatEngineApi,
    private val geoApi: FeatureComponent,
    private val belraTroApi: ThemeProvider,
    private val playersControllerApi: ScreenComponent,
    private val dorsaToApi: FeatureApi
) : KeyedComponentHolder<RenreRelRouter>(featureContainerManager) {

    /**
     * Nothing here caches, so each call constructs a new component with its own bindings.
     */
    override fun buildComponent(identifier: String): RenreRelRouter {
        // Unlike the constructor APIs, this one is looked up with the identifier, so it can differ
        // from one built component to the next. The cast throws if the container returns another
        // type or null.
        val privoFenEngineApi =
            featureContainerManager
                .getFeature(PrivoFenEngineApi::class.java, identifier) as PrivoFenEngineApi

        // The launcher arguments are cast from toComponentKey results. A type mismatch therefore
        // throws a ClassCastException when this method runs, before any screen is injected.
        return RenreRelComponent
            .factory()
            .create(
                coreNetworkApi = getDependency(CoreNetworkApi::class.java),
                coreNavigationApi = getDependency(CoreNavigationApi::class.java),
                baseCoreApi = getDependency(CoreDependencies::class.java),
                sessionInfoApi = getDependency(CookieDependencies::class.java),
                analyticApi = getDependency(AnalyticsProvider::class.java),
                videoChatEngineApi = videoChatEngineApi,
                geoApi = geoApi,
                belraTroApi = belraTroApi,
                playersControllerApi = playersControllerApi,
                preferencesApi = getDependency(PreferencesProvider::class.java),
                // navigation launchers
                videoChatLauncher = toComponentKey(VideoChatLauncher::class.java) as VideoChatLauncher,
                welreViaLauncher = toComponentKey(WelreViaLauncher::class.java) as WelreViaLauncher,
                appInfoProviderApi = getDependency(SettingsProvider::class.java),
                deeplinkFacadeApi = getDependency(DeeplinkHandlerProvider::class.java),
                navigationHandlerApi = getDependency(HandlerProvider::class.java),
                dorsaToApi = dorsaToApi,
                privoFenEngineApi = privoFenEngineApi,
                videoRecorderLauncher = toComponentKey(AlviNexRecordLauncher::class.java) as AlviNexRecordLauncher,
                serviceMenuLauncher = toComponentKey(ServiceMenuLauncher::class.java) as ServiceMenuLauncher
            )
    }

}
