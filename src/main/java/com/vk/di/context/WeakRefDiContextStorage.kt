/*
 * Keeps one DiContextImpl per owner object, created on first request with the application context
 * as its only parent, and destroys it once the owner has been garbage collected. Each map value
 * weakly references its owner and is registered with a shared ReferenceQueue, so collected owners
 * show up there; getDiContext drains that queue before each lookup.
 */
package com.vk.di.context

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal class WeakRefDiContextStorage constructor(
    applicationDiContext: DiContextImpl,
    private val diContextImplFactory: DiContextFactory
) {
    /**
     * Values must not strongly reference their keys, or WeakHashMap could never drop an entry; the
     * holder references the owner only weakly.
     */
    private val contexts = WeakHashMap<Any, DiContextHolderRef>()
    private val parentContexts = listOf(applicationDiContext)
    private val referenceQueue = ReferenceQueue<Any>()

    // Destroys the contexts whose owners have already been garbage collected.
    fun clearReleased() {
        while (true) {
            // poll returns null once the queue is empty, which ends the sweep.
            val reference = referenceQueue.poll() ?: return
            (reference as DiContextHolderRef).weakRefDiContext.destroy()
        }
    }

    @Synchronized
    fun getDiContext(obj: Any): DiContext {
        clearReleased()
        // Repeated calls with an equal owner return the same context until that owner is
        // collected.
        return contexts.getOrPut(obj) {
            DiContextHolderRef(
                obj,
                referenceQueue,
                diContextImplFactory.createDiContext(parentDiContexts = parentContexts, associatedComponents = emptyList())
            )
        }.weakRefDiContext
    }

    private class DiContextHolderRef(referent: Any, q: ReferenceQueue<in Any>, val weakRefDiContext: DiContextImpl) :
        WeakReference<Any>(referent, q)
}
