/*
 * Creates CoreDependencies on each buildComponent call by handing a new CoreModule around the
 * stored Context to the generated CoreComponent factory.
 */
package app.feature.provider

import android.content.Context
import app.component.container.ComponentFactory

class CoreComponentBuilder(
    private val context: Context,
) : ComponentFactory<CoreDependencies> {

    override fun buildComponent(identifier: String): CoreDependencies {
        return DaggerCoreComponent.factory().create(
            baseCoreModule = CoreModule(context)
        )
    }
}
