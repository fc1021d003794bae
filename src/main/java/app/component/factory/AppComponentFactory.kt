/*
 * Declares a DependencyProvider whose nested Factory creates it from the settings, core and
 * preferences APIs.
 */
package app.component.factory

import app.di10.PreferencesProvider
import appinfo.SettingsProvider
import component.CoreComponent

public interface AppComponentFactory : DependencyProvider {
    public interface Factory {
        public fun create(
            appInfoProviderApi: SettingsProvider,
            deviceInfoProviderApi: CoreComponent,
            preferencesApi: PreferencesProvider,
        ): AppComponentFactory
    }
}
