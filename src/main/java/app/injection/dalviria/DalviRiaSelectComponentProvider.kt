/*
 * Assembles the DalviRiaSelect component from dependencies held in the shared feature container
 * and exposes it as a FeatureApi. The KeyedComponentHolder base class calls buildComponent. This
 * class only supplies the graph.
 */
package app.injection.dalviria

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.feature.api.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class DalviRiaSelectComponentProvider(
    featureContainerManager: ScopedFeatureContainer,
) : KeyedComponentHolder<FeatureApi>(featureContainerManager) {
    /**
     * The identifier is not used, so every key yields an equally built component. Each
     * getDependency call fetches one API type, passed in the same order as Factory.create declares
     * its parameters.
     */
    override fun buildComponent(
        identifier: String,
    ): FeatureApi =
        DaggerDalviRiaSelectComponent
            .factory()
            .create(
                getDependency(CoreDependencies::class.java),
                getDependency(CoreNetworkApi::class.java),
                getDependency(CoreNavigationApi::class.java),
                getDependency(AnalyticsProvider::class.java),
                getDependency(CookieFacadeApi::class.java),
            )
}
