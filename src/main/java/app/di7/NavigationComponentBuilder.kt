/*
 * Supplies the navigation component for a feature container: when asked to build one, it looks up
 * the navigation, preferences and core dependencies from the container and passes them, in that
 * order, to the factory's create.
 */
package app.di7

import app.component.container.ComponentHolder
import app.di10.PreferencesProvider
import app.feature.manager.ScopedFeatureContainer
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import zenvalia.ComponentsHolder

class NavigationComponentBuilder(container: ScopedFeatureContainer) :
    ComponentHolder<ComponentsHolder>(container) {

    override fun buildComponent(identifier: String): ComponentsHolder {
        return ComponentFactory.createBuilder()
            .create(
                getDependency(CoreNavigationApi::class.java),
                getDependency(PreferencesProvider::class.java),
                getDependency(CoreDependencies::class.java),
            )
    }
}
