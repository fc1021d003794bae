package app.di14

import com.vk.di.a_2
import markers.BaseMarker

internal class FactoryComponentResolver<C1 : BaseMarker, C2, K : a_2<C2>>(
    private val factory: ComponentFactoryBase<C1>
) : ComponentFactory {
    /**
     * The key is never consulted; every call goes straight to the wrapped factory.
     */
    override fun resolve(provider: ComponentProvider, componentKey: a_2<*>?): BaseMarker {
        return factory.create(provider)
    }
}
