/*
 * Builds the dating feature's ComponentProvider for a keyed holder by passing the holder's
 * CoreDependencies to the DatingFeatures factory.
 */
package app.feature.dating

import app.component.container.KeyedComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies

class DatingComponentBuilder(
    featureContainerManager: ScopedFeatureContainer
) : KeyedComponentHolder<feature.component.ComponentProvider>(featureContainerManager) {

    /**
     * identifier is not used, so every key gets a component built the same way.
     */
    override fun buildComponent(identifier: String): feature.component.ComponentProvider {
        return DatingFeatures.featureComponent().createFeature(
            getDependency(CoreDependencies::class.java)
        )
    }
}
