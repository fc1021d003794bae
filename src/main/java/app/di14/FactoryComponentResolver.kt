/*
 * Adapts a ComponentFactoryBase to ComponentFactory: resolve ignores componentKey and returns
 * factory.create(provider) on every call.
 */
package app.di14

import com.vk.di.DiKey
import markers.BaseMarker

internal class FactoryComponentResolver<C1 : BaseMarker, C2, K : DiKey<C2>>(
    private val factory: ComponentFactoryBase<C1>
) : ComponentFactory {
    override fun resolve(provider: ComponentProvider, componentKey: DiKey<*>?): BaseMarker {
        return factory.create(provider)
    }
}
