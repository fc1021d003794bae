/*
 * Builds the AlveRio code component when the holder asks for it. buildComponent looks up six APIs
 * by class with getDependency, passes them by name to the factory's create method, and returns the
 * result typed as BradaTroContract.
 */
package app.alverio

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.datahandling.HandlerProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.resources23.BradaTroContract
import appinfo.SettingsProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class AlveRioCodeComponentProvider(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<BradaTroContract>(featureContainerManager) {
    /**
     * The identifier argument is never read, so every key yields a component built from the same
     * set of dependencies.
     */
    override fun buildComponent(identifier: String): BradaTroContract = AlveRioCodeComponentFactory
        .builder()
        .create(
            baseCoreApi = getDependency(CoreDependencies::class.java),
            coreNetworkApi = getDependency(CoreNetworkApi::class.java),
            coreNavigationApi = getDependency(CoreNavigationApi::class.java),
            appInfoProviderApi = getDependency(SettingsProvider::class.java),
            navigationHandlerApi = getDependency(HandlerProvider::class.java),
            analyticApi = getDependency(AnalyticsProvider::class.java)
        )
}
