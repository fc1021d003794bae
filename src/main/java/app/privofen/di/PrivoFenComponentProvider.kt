/*
 * Supplies the video reviews engine api per key: KeyedComponentHolder calls buildComponent, which
 * creates the Dagger component from apis fetched with getDependency.
 */
package app.privofen.di

import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.gson.GsonProvider
import privofen.PrivoFenEngineApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/** Builds the video reviews engine for each key from the app's core, network and Gson. */
class PrivoFenComponentProvider(
    featureContainerManager: ScopedFeatureContainer,
) : KeyedComponentHolder<PrivoFenEngineApi>(featureContainerManager) {

    /**
     * The identifier is not read, so every key gets a component built from the same three apis.
     */
    override fun buildComponent(identifier: String): PrivoFenEngineApi {
        return DaggerPrivoFenComponent.builder().create(
            getDependency(CoreDependencies::class.java),
            getDependency(CoreNetworkApi::class.java),
            getDependency(GsonProvider::class.java),
        )
    }
}
