/*
 * Builds the video record graph on demand: each core dependency is looked up in FeatureRegistry
 * and handed, together with the flag captured at construction, to the generated Dagger factory.
 */
package app.alvinex.di

import app.analytics4.AnalyticsProvider
import app.component.container.ComponentFactory
import app.di.registry.FeatureRegistry
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import app.di10.PreferencesProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi

internal class VideoRecordComponentBuilder(private val clearAllUserFiles: Boolean) :
    ComponentFactory<Any> {

    /**
     * Every call creates a new component from whatever the registry holds at that moment, so all
     * five dependencies must be registered before the first call.
     */
    override fun buildComponent(identifier: String): VideoRecordComponent {
        return DaggerAlviNexRecordComponent.factory().create(
            FeatureRegistry.getDependency(CoreNavigationApi::class.java),
            FeatureRegistry.getDependency(CoreDependencies::class.java),
            FeatureRegistry.getDependency(CoreNetworkApi::class.java),
            FeatureRegistry.getDependency(AnalyticsProvider::class.java),
            FeatureRegistry.getDependency(PreferencesProvider::class.java),
            clearAllUserFiles
        )
    }

}
