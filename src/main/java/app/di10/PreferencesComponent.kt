/*
 * Dagger component that builds a PreferencesProvider from PreferencesModule, with the Android
 * Context bound through its factory.
 */
package app.di10

import android.content.Context
import dagger.BindsInstance
import dagger.Component

@Component(modules = [PreferencesModule::class])
interface PreferencesComponent : PreferencesProvider {

    @Component.Factory
    interface PreferencesComponentFactory {
        fun create(@BindsInstance context: Context): PreferencesComponent
    }
}
