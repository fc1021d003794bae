/*
 * Builds the onboarding dependency graph for a keyed holder that sits in a scoped feature
 * container. When the holder asks for a component under an identifier, buildComponent fetches five
 * dependencies through getDependency and passes them by name to the generated factory. The
 * identifier is never read, so every key gets a component built from the same inputs.
 */
package dating.onboarding

import ru.meltenex.sunlight.network.di.CoreNetworkApi
import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import profile.data.ProfileDataSource

/**
 * Passes the container straight to the base holder and keeps no fields of its own.
 */
class WelreViaComponentProvider(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<ProfileDataSource>(featureContainerManager) {

    /**
     * Each call creates a new component, and this method does no caching itself.
     */
    override fun buildComponent(identifier: String): ProfileDataSource {
        // Generated factory returns a WelreViaComponent, which must satisfy
        // ProfileDataSource for this return type.
        return WelreViaComponent.factory().create(
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            baseCoreApi = getDependency(CoreDependencies::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            appInfoProviderApi = getDependency(SettingsProvider::class.java),
            analyticApi = getDependency(AnalyticsProvider::class.java),
        )
    }

}
