/*
 * Pairs Class keys with component providers, with a Factory that builds such a map for a given
 * container.
 */
package app.features

import app.component.container.KeyedComponentProvider
import app.feature.manager.ScopedFeatureContainer

interface FeatureMap {

    val features: Map<Class<*>, KeyedComponentProvider<*>>

    interface Factory {
        fun create(featureContainerManager: ScopedFeatureContainer): FeatureMap
    }

}
