/*
 * Component factory that ignores the identifier and builds a PreferencesProvider from the stored
 * Context via PrefsComponents.builder().create.
 */
package app.di10

import android.content.Context
import app.component.container.ComponentFactory

class PreferencesComponentBuilder(private val context: Context) : ComponentFactory<PreferencesProvider> {

    override fun buildComponent(identifier: String): PreferencesProvider =
        PrefsComponents.builder().create(context)
}
