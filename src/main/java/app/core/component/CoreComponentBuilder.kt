/*
 * Builds a CoreComponent, served as SettingsProvider, through DaggerCoreComponent from the two
 * stored APIs; each call runs the factory anew and ignores identifier.
 */
package app.core.component

import app.component.container.ComponentFactory
import app.feature.provider.CoreDependencies
import app.di10.PreferencesProvider
import appinfo.SettingsProvider

class CoreComponentBuilder(
    private val baseCoreApi: CoreDependencies,
    private val preferencesApi: PreferencesProvider
) : ComponentFactory<SettingsProvider> {

    override fun buildComponent(identifier: String): SettingsProvider {
        return DaggerCoreComponent.builder().create(baseCoreApi, preferencesApi)
    }
}
