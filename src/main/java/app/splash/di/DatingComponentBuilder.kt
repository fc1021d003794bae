package app.splash.di

import app.component.container.KeyedComponentHolder
import app.feature.api.FeatureApi
import app.feature.manager.ScopedFeatureContainer
import feature.component.ComponentProvider
import ru.meltenex.sunlight.geo_api.GeoApi
import ru.meltenex.sunlight.video_reviews_engine_api.PrivoFenEngineApi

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
        val geoApi = featureContainerManager.getFeature<GeoApi>(identifier)
        val privoFenEngineApi = featureContainerManager.getFeature<PrivoFenEngineApi>(identifier)

        // The unnamed getDependency calls resolve by the parameter type each argument fills, so
        // they depend on the factory's parameter order.
        return DaggerDatingFeatureComponent.factory()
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
