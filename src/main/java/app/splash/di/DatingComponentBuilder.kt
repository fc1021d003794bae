/*
 * Builds one DatingFeatureApi for each identifier through KeyedComponentHolder. Geo and PrivoFen
 * features are fetched from the scoped container for that identifier, while the other dependencies
 * come from the constructor or getDependency().
 */
package app.splash.di

import app.component.container.KeyedComponentHolder
import app.feature.api.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import feature.component.ComponentProvider
import app.feature3.FeatureComponent as GeoApi
import privofen.PrivoFenEngineApi

internal class DatingComponentBuilder(
    private val featureContainerManager: ScopedFeatureContainer,
    private val appAvailabilityApi: ComponentProvider,
    private val dalviRiaSelectApi: FeatureApi
) : KeyedComponentHolder<DatingFeatureApi>(featureContainerManager) {

    /**
     * Builds the component for one key; GeoApi and PrivoFenEngineApi are looked up per
     * identifier.
     */
    override fun buildComponent(identifier: String): DatingFeatureApi {
        // The cast throws ClassCastException if the container returns another type for this
        // identifier, and then no component is built.
        val geoApi = featureContainerManager.getFeature(GeoApi::class.java, identifier) as GeoApi
        val privoFenEngineApi = featureContainerManager.getFeature(PrivoFenEngineApi::class.java, identifier) as PrivoFenEngineApi

        // Arguments are positional, so their order must match the create signature. The eleven
        // getDependency() calls fill the slots between appAvailabilityApi and geoApi, and
        // reordering them would pass a dependency into the wrong slot.
        return DatingSplashComponentFactory.builder()
            .create(
                appAvailabilityApi,
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                getDependency(),
                geoApi,
                privoFenEngineApi,
                dalviRiaSelectApi
            )
    }

}
