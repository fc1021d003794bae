/*
 * Declares the GeoComponent contract, which is both a feature component and a navigation API, and
 * the Factory that builds it from network, navigation, core and analytics dependencies.
 */
package app.feature.network

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

interface GeoComponent : app.feature3.FeatureComponent, CoreNavigationApi {


    interface Factory {
        fun create(
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            baseCoreApi: CoreDependencies,
            analyticApi: AnalyticsProvider,
        ): GeoComponent
    }
}
