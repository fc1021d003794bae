/*
 * Declares a component contract that extends FenbefenFragmentInjector, plus a nested factory that
 * builds it. The factory is the only construction path shown: it takes thirteen dependencies and
 * returns the assembled FeatureApi.
 */
package app.feature.api2

import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.datahandling.HandlerProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import app.sympathy4.SympathyNavigator
import app.sympathy6.FenbefenFragmentInjector
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import chatapi.VideoChatEngineApi

/**
 * Components built by the factory also act as a FenbefenFragmentInjector.
 */
interface FeatureApi : FenbefenFragmentInjector {
    interface Factory {
        /**
         * Each of the thirteen parameters is non-null and has no default, so every dependency must
         * be supplied when the component is built. The names are kept as they stand even where
         * they differ from their types, for example belraTroApi is a ThemeProvider.
         */
        fun createFeatureApi(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            statusApi: ServiceProvider2,
            belraTroApi: ThemeProvider,
            videoChatEngineApi: VideoChatEngineApi,
            appInfoProviderApi: SettingsProvider,
            navigationHandlerApi: HandlerProvider,
            analyticApi: AnalyticsProvider,
            userProfileLauncher: UserProfileNavigator,
            sympathyLauncher: SympathyNavigator,
            videoChatLauncher: UserBlockNavigator,
            renreRelLauncher: RenreRelNavigator
        ): FeatureApi
    }
}
