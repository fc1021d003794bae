/*
 * Component factory for the AlviNex record screen: the provider holds one RecorderData, and every
 * build combines it with core APIs looked up in FeatureRegistry.
 */
package app.di.alvinex

import app.component.container.ComponentFactory
import app.di.registry.FeatureRegistry
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import recorder.RecorderData
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * Builds the record screen's player component for one recorded video, from the app's core
 * dependencies.
 */
class AlviNexRecordComponentProvider(
    private val recorderData: RecorderData,
) : ComponentFactory<di.AlviNexRecordComponent> {

    /**
     * The identifier is ignored; each call builds a new component and looks the three APIs up in
     * FeatureRegistry at call time.
     */
    override fun buildComponent(identifier: String): di.AlviNexRecordComponent =
        AlviNexRecordComponent.builder().create(
            FeatureRegistry.getDependency(CoreNavigationApi::class.java),
            FeatureRegistry.getDependency(CoreDependencies::class.java),
            FeatureRegistry.getDependency(CoreNetworkApi::class.java),
            recorderData,
        )
}
