/*
 * Feeds ComponentHolder the region select component as the feature's api: buildComponent fetches
 * each of its apis from the container with getDependency and passes them to
 * RegionSelectComponentBuilder's factory.
 */
package app.regionselect

import app.analytics4.AnalyticsProvider
import app.component.container.ComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import component2.FeatureDependencies
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * Global holder of the region select api: builds the region select component from the five
 * global apis it takes.
 */
class RegionSelectComponentBuilder2(
    featureContainer: ScopedFeatureContainer
) : ComponentHolder<FeatureDependencies>(featureContainer) {

    override fun buildComponent(identifier: String): FeatureDependencies {
        // Arguments follow RegionSelectComponentFactory.create's parameter order; the identifier
        // is not read, so the result depends only on these apis.
        return RegionSelectComponentBuilder.createFactory().create(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(AnalyticsProvider::class.java),
            getDependency(CookieFacadeApi::class.java),
        )
    }
}
