/*
 * Supplies the view-model initializer map by having PusherStore's factory create a FeatureMap for
 * the held container and returning its features.
 */
package app.features

import app.component.container.KeyedComponentProvider
import app.feature.manager.ScopedFeatureContainer
import app.viewmodel.ViewModelInitializers

class FeatureModuleProvider(
        private val featureContainer: ScopedFeatureContainer,
) : ViewModelInitializers {

    /**
     * Calls factory().create on each invocation. This class keeps no copy of the map.
     */
    override fun init(): Map<Class<*>, KeyedComponentProvider<*>> {
        return PusherStore.factory().create(featureContainer).features
    }
}
