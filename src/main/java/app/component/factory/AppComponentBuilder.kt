/*
 * Builds the app-level DependencyProvider by getting a factory from AppComponentFactoryProvider
 * and passing it the three APIs held since construction.
 */
package app.component.factory

import app.component.container.ComponentFactory
import app.di10.PreferencesProvider
import appinfo.SettingsProvider
import component.CoreComponent

internal class AppComponentBuilder(
    private val appInfoProviderApi: SettingsProvider,
    private val deviceInfoProviderApi: CoreComponent,
    private val preferencesApi: PreferencesProvider,
) : ComponentFactory<DependencyProvider> {

    /**
     * The identifier is not used, and each call goes through the factory again.
     */
    override fun buildComponent(identifier: String): DependencyProvider {
        val factory = AppComponentFactoryProvider.factory()
        return factory.create(
            appInfoProviderApi = appInfoProviderApi,
            deviceInfoProviderApi = deviceInfoProviderApi,
            preferencesApi = preferencesApi,
        )
    }
}
