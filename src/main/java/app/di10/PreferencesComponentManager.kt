/*
 * ComponentHolder that builds the PreferencesProvider from the Context exposed by
 * CoreDependencies, which it fetches from the holder each time a component is built.
 */
package app.di10

import app.component.container.ComponentHolder
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies

class PreferencesComponentManager(featureContainerManager: ScopedFeatureContainer) : ComponentHolder<PreferencesProvider>(featureContainerManager) {

    /**
     * The identifier is not used.
     */
    override fun buildComponent(identifier: String): PreferencesProvider {
        val coreProvider = getDependency(CoreDependencies::class.java)
        return PrefsComponents.builder().create(coreProvider.getContext())
    }
}
