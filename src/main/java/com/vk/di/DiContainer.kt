/*
 * Keeps a shared list of component holders and a default holder that queries them in list order.
 * It also offers DiContext extensions and an object wrapper for getting components. Every lookup
 * here passes a null key to scopeFactory, the function that init assigns.
 */
package com.vk.di

import com.vk.di.context.DiContext
import com.vk.di.internal.scopeFactory
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import markers.BaseMarker

/**
 * Copy-on-write lets holders be added while defaultProvider is iterating. Each loop sees a
 * snapshot of the list.
 */
val providers = CopyOnWriteArrayList<ComponentHolder>()

// Returns the first component found among the registered providers.
val defaultProvider = object : ComponentHolder {
    override fun <T: BaseMarker> findComponent(kClass: KClass<T>, componentKey: DiKey<*>?): T? {
        for (provider in providers) {
            // A null result moves on to the next holder. The loop ends with null only when every
            // holder misses.
            return provider.findComponent(kClass, componentKey) ?: continue
        }
        return null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T: BaseMarker> DiContext.obtainComponent(kClass: KClass<T>): T {
    // No key is passed, so the component is resolved by its class alone.
    return scopeFactory(this, kClass, null) as T
}

fun <T: BaseMarker> DiContext.obtainComponentByClass(kClass: Class<T>): T {
    return obtainComponent(kClass.kotlin)
}

// The form in which the kit's callers name these lookups.
object DiContainer {
    fun <T : BaseMarker> obtainComponent(context: DiContext, type: KClass<T>): T = context.obtainComponent(type)

    fun <T : BaseMarker> obtainComponentByClass(context: DiContext, type: Class<out T>): T = context.obtainComponent(type.kotlin)
}
