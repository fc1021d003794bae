/*
 * Builds the rating feature's component for a key inside a keyed holder, drawing four core APIs
 * from the shared feature container.
 */
package app.rating.di

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.rating.api.AppRatingBoundary
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class AppRatingComponentProvider(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<AppRatingBoundary>(
    globalFeatureContainer = featureContainerManager
) {

    /**
     * The identifier is not read here, so every key gets a component built from the same four
     * dependencies, passed in the order the factory's create expects.
     */
    override fun buildComponent(identifier: String): AppRatingBoundary {
        return DaggerAppRatingComponent.factory().create(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(CoreNavigationApi::class.java),
            getDependency(AnalyticsProvider::class.java)
        )
    }
}
