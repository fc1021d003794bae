/*
 * Finds the one ComponentFactory registered for a marker class. It searches this context and every
 * ancestor depth-first, and fails unless exactly one distinct factory turns up.
 */
package com.vk.di.context

import app.di14.ComponentFactory
import kotlin.reflect.KClass
import markers.BaseMarker

fun <A : BaseMarker> DiContextImpl.findComponentFactory(kClass: KClass<A>): ComponentFactory {
    // A set keeps one entry for a factory that is reached through two parents sharing an ancestor.
    // It also keeps search order for the error text.
    val possibleFactories = LinkedHashSet<ComponentFactory>()
    collectComponentFactories(this, kClass, possibleFactories)
    return when (possibleFactories.size) {
        0 -> throw IllegalStateException("No factory registered for $kClass")
        1 -> possibleFactories.single()
        else -> throw IllegalStateException("Multiple possible factories founded: ${possibleFactories.joinToString()}")
    }
}

private fun collectComponentFactories(
    diContext: DiContextImpl,
    kClass: KClass<out BaseMarker>,
    list: LinkedHashSet<ComponentFactory>,
) {
    // Lookup is by the exact class, with no supertype matching.
    val factory = diContext.factories[kClass]
    if (factory != null) {
        list.add(factory)
    }
    diContext.parentDiContexts.forEach { parent ->
        collectComponentFactories(parent, kClass, list)
    }
}
