/*
 * Core component whose nested Factory builds it from core dependencies and a preferences provider.
 */
package component

import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies

interface AppComponent : CoreComponent {

    interface Factory {
        fun create(
            baseCoreApi: CoreDependencies,
            preferencesApi: PreferencesProvider,
        ): AppComponent
    }
}
