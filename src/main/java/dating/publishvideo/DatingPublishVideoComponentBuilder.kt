/*
 * Creates the publish-video component on demand for a KeyedComponentHolder, looking up each
 * required dependency through getDependency and handing it to the generated factory. The result is
 * returned as SearchComponent, which the component satisfies through DatingPublishVideoApi.
 */
package dating.publishvideo

import app.analytics4.AnalyticsProvider
import app.component.container.KeyedComponentHolder
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import reviewsearch.api.SearchComponent
import ru.meltenex.sunlight.network.di.CoreNetworkApi

class DatingPublishVideoComponentBuilder(
    featureContainerManager: ScopedFeatureContainer,
) : KeyedComponentHolder<SearchComponent>(featureContainerManager) {

    /**
     * The identifier is not used, so every key gets an identically wired component.
     */
    override fun buildComponent(identifier: String): SearchComponent {
        return DaggerDatingPublishVideoComponent
            .factory()
            .create(
                getDependency(CoreNetworkApi::class.java),
                getDependency(CoreNavigationApi::class.java),
                getDependency(CoreDependencies::class.java),
                getDependency(AnalyticsProvider::class.java),
                getDependency(PreferencesProvider::class.java),
                getDependency(SettingsProvider::class.java)
            )
    }
}
