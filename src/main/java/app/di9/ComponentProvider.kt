/*
 * Builds the screen component for a key by fetching the analytics and core dependencies from the
 * shared feature container and handing them to the factory's create call.
 */
package app.di9

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import screen.ScreenComponent

class ComponentProvider(
    featureContainerManager: ScopedFeatureContainer,
) : KeyedComponentHolder<ScreenComponent>(featureContainerManager) {

    override fun buildComponent(identifier: String): ScreenComponent {
        // The identifier is ignored, so every key gets a component built from the same two
        // dependencies.
        return PusherStore.factory()
            .create(
                analyticApi = getDependency(AnalyticsProvider::class.java),
                baseCoreApi = getDependency(CoreDependencies::class.java),
            )
    }

}
