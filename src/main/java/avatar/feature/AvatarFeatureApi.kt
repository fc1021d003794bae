/*
 * Declares the avatar feature's public API, which is itself an AvatarNavigator, together with the
 * factory that builds it.
 */
package avatar.feature

import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.di10.PreferencesProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi

interface AvatarFeatureApi : AvatarNavigator {

    fun interface AvatarFeatureFactory {
        /**
         * As a fun interface it can be supplied as a lambda that takes these five core APIs.
         */
        fun create(
            baseCoreApi: CoreDependencies,
            coreNetworkApi: CoreNetworkApi,
            coreNavigationApi: CoreNavigationApi,
            preferencesApi: PreferencesProvider,
            analyticApi: AnalyticsProvider,
        ): AvatarFeatureApi
    }
}
