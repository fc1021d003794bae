/*
 * Creates a root DiContext for RootMarker and a weak-reference storage backed by it. It then
 * assigns the imported factory hooks to lambdas over those objects. Application lookups return the
 * root context, while activity and fragment hooks create or reuse contexts through one shared
 * DiContextFactory. scopeFactory resolves a component by class and key inside a DiContextImpl. The
 * DiContainer lookups call scopeFactory, so init has to run before them.
 */
package com.vk.di

import com.vk.di.context.DiContextFactory
import com.vk.di.context.DiContextImpl
import com.vk.di.context.WeakRefDiContextStorage
import com.vk.di.context.getOrCreateActivityDiContext
import com.vk.di.context.getOrCreateFragmentActivityDiContext
import com.vk.di.context.getOrCreateFragmentDiContext
import com.vk.di.context.getOrCreateRetainedDiContext
import com.vk.di.context.getOrCreateRetainedFragmentDiContext
import com.vk.di.internal.activityFactory
import com.vk.di.internal.activityHostFactory
import com.vk.di.internal.applicationFactory
import com.vk.di.internal.contextScopeFactory
import com.vk.di.internal.fragmentFactory
import com.vk.di.internal.fragmentHostFactory
import com.vk.di.internal.fragmentScopeFactory
import com.vk.di.internal.lazyFactoryProvider
import com.vk.di.internal.lazyProvider
import com.vk.di.internal.scopeContextFactory
import com.vk.di.internal.scopeFactory
import scope.ContextProvider
import support.SynchronizedLazy
import support.UnsafeLazy
import markers.RootMarker
import graph.ComponentNodeKey

/**
 * Never reset once it is set.
 */
private var initialized = false

// Installs the DI factories once; later calls do nothing.
fun init() {
    if (initialized) return
    initialized = true

    // The factory is given defaultProvider, which searches the providers list.
    val factory = DiContextFactory(defaultProvider)
    val rootContext = factory.createDiContext(
        null, emptyList(), listOf(RootMarker::class)
    )
    val storage = WeakRefDiContextStorage(rootContext, factory)

    contextScopeFactory = { ContextProvider(it) }
    applicationFactory = { rootContext }

    activityFactory = { getOrCreateRetainedDiContext(factory) }
    activityHostFactory = { getOrCreateActivityDiContext(factory) }

    fragmentFactory = { getOrCreateRetainedFragmentDiContext(factory) }
    fragmentScopeFactory = { getOrCreateFragmentActivityDiContext(factory) }
    fragmentHostFactory = { getOrCreateFragmentDiContext(factory) }

    scopeContextFactory = { storage.getDiContext(this) }
    // The cast means any context passed in has to be a DiContextImpl, or the call throws.
    scopeFactory = { diContext, kClass, key ->
        (diContext as DiContextImpl).obtainComponent(ComponentNodeKey(kClass, key))
    }

    lazyProvider = { SynchronizedLazy(it) }
    lazyFactoryProvider = { UnsafeLazy(it) }
}
