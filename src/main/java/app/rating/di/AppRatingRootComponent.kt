/*
 * Extends the rating component with a factory that takes the four core APIs it is built from.
 */
package app.rating.di

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

interface AppRatingRootComponent : AppRatingComponent {
    interface Factory {
        /**
         * The parameter order matches the provider's create call.
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            analyticApi: AnalyticsProvider
        ): AppRatingRootComponent
    }
}
