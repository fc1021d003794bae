/*
 * Declares the dating feature as a ComponentProvider, which a Factory creates from
 * CoreDependencies.
 */
package app.feature.dating

import app.feature.provider.CoreDependencies
import feature.component.ComponentProvider

interface DatingFeature : ComponentProvider {
    fun interface Factory {
        fun createFeature(baseCoreApi: CoreDependencies): DatingFeature
    }
}
