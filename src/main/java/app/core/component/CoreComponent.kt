/*
 * A component exposing SettingsProvider, created through its nested factory from core dependencies
 * and a preferences provider.
 */
package app.core.component

import appinfo.SettingsProvider
import app.feature.provider.CoreDependencies
import app.di10.PreferencesProvider

interface CoreComponent : SettingsProvider {
    interface CoreComponentFactory {
        fun create(baseCoreApi: CoreDependencies, preferencesApi: PreferencesProvider): CoreComponent
    }
}
