/*
 * Component factory that creates the core component through the app component factory, passing the
 * two dependencies it was constructed with.
 */
package component

import app.component.container.ComponentFactory
import app.di10.PreferencesProvider
import app.feature.provider.CoreDependencies

class CoreComponentBuilder(
    private val baseCoreApi: CoreDependencies,
    private val preferencesApi: PreferencesProvider,
) : ComponentFactory<CoreComponent> {

    /**
     * The identifier is not used.
     */
    override fun buildComponent(identifier: String): CoreComponent {
        return AppComponentProvider.factory().create(
            baseCoreApi = baseCoreApi,
            preferencesApi = preferencesApi,
        )
    }
}
