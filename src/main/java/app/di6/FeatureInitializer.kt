/*
 * Contract for producing the class-keyed map of component providers, plus a factory that builds an
 * initializer from the app and a ScopedFeatureContainer.
 */
package app.di6

import app.component.container.ComponentProvider
import app.feature.manager.ScopedFeatureContainer
import ru.galrenix.appdating.app.DatingApp

interface FeatureInitializer {

    fun getHolders(): Map<Class<*>, ComponentProvider<*>>

    fun interface FeatureInitializerFactory {
        fun create(app: DatingApp, featureContainerManager: ScopedFeatureContainer): FeatureInitializer
    }
}
