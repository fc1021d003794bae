/*
 * Builds DiContextImpl instances that all share the same ComponentHolder.
 */
package com.vk.di.context

import com.vk.di.ComponentHolder
import kotlin.reflect.KClass
import markers.BaseMarker

class DiContextFactory(private val componentHolder: ComponentHolder) {
    fun createDiContext(
        name: String? = null,
        parentDiContexts: List<DiContext>,
        associatedComponents: List<KClass<out BaseMarker>>,
    ): DiContextImpl {
        // Each parent must be a DiContextImpl; this cast does not check the list element by
        // element.
        return DiContextImpl(name, parentDiContexts as List<DiContextImpl>, associatedComponents, componentHolder)
    }
}
