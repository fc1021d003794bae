/*
 * Describes a component holder whose nested factory assembles a ComponentsHolder from a navigation
 * API, a preferences provider and core dependencies.
 */
package app.di7

import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import zenvalia.ComponentsHolder

interface NavigationComponent : ComponentsHolder {

    interface ComponentFactory {
        fun create(
            coreNavigationApi: CoreNavigationApi,
            preferencesApi: PreferencesProvider,
            baseCoreApi: CoreDependencies
        ): ComponentsHolder
    }

}
