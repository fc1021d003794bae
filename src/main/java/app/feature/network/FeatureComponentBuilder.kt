/*
 * Builds the keyed feature component: for a requested identifier it creates a GeoComponent factory
 * and passes it four dependencies looked up through the holder.
 */
package app.feature.network

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class FeatureComponentBuilder(featureContainerManager: ScopedFeatureContainer) : KeyedComponentHolder<app.feature3.FeatureComponent>(featureContainerManager) {

    /**
     * The identifier is not read here. Each call asks the factory for a new component, passing the
     * lookups in the order the Factory's create parameters declare: network, navigation, core,
     * analytics.
     */
    override fun buildComponent(identifier: String): app.feature3.FeatureComponent {
        val factory: GeoComponent.Factory = GeoComponentFactories.createFactory()
        return factory.create(
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(CoreDependencies::class.java),
            getDependency(AnalyticsProvider::class.java)
        )
    }
}
