/*
 * Declares a component contract that extends WelreViaInjector and is built only through its
 * factory from network, core, navigation, settings and analytics dependencies.
 */
package dating.onboarding

import ru.meltenex.sunlight.network.di.CoreNetworkApi
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import app.analytics4.AnalyticsProvider

interface WelreViaComponent2 : WelreViaInjector {
    /**
     * Each create call takes one instance of every dependency and returns a component that exposes
     * the three fragment inject methods.
     */
    interface Factory {
        /**
         * Argument names match those passed by WelreViaComponentProvider.buildComponent.
         */
        fun create(
            coreNetworkApi: CoreNetworkApi,
            baseCoreApi: CoreDependencies,
            coreNavigationApi: CoreNavigationApi,
            appInfoProviderApi: SettingsProvider,
            analyticApi: AnalyticsProvider,
        ): WelreViaComponent2
    }

}
