// Stand-in for VK's DI library's configuration (not served): registers component factories in a DI context.
package diconfig

import app.di14.ComponentFactoryBase
import app.di14.FactoryComponentResolver
import com.vk.di.DiKey
import com.vk.di.context.DiContext
import com.vk.di.context.DiContextImpl
import kotlin.reflect.KClass
import markers.BaseMarker

class ComponentRegistry(private val diContext: DiContextImpl) {
    fun <T : BaseMarker> register(kClass: KClass<T>, factory: ComponentFactoryBase<T>) {
        diContext.registerFactory(kClass, FactoryComponentResolver<T, Any?, DiKey<Any?>>(factory))
    }
}

fun configure(diContext: DiContext, block: ComponentRegistry.() -> Unit) {
    ComponentRegistry(diContext as DiContextImpl).block()
}
