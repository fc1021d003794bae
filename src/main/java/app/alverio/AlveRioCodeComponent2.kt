/*
 * Declares the component contract for the AlveRio code popup. It inherits the fragment injection
 * entry point, and its nested factory builds an instance from six upstream APIs.
 */
package app.alverio

import app.analytics4.AnalyticsProvider
import app.datahandling.HandlerProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi

interface AlveRioCodeComponent2 : AlveRioCodeInjector {

    interface Factory {
        /**
         * Parameter names match the named arguments the provider passes.
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            appInfoProviderApi: SettingsProvider,
            navigationHandlerApi: HandlerProvider,
            analyticApi: AnalyticsProvider
        ): AlveRioCodeComponent2
    }
}
