/*
 * Holds mutable function-typed hooks that build DiContext instances for the application,
 * activities and fragments, plus scopes and lazy values. Each default throws IllegalStateException
 * through error, so any hook called before it is reassigned fails at the call site rather than
 * returning a partial object. Assignment must therefore happen before the first lookup.
 */
package com.vk.di.internal

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.vk.di.DiKey
import com.vk.di.context.DiContext
import experiments.ExperimentGate
import lazy.LazyValue
import kotlin.reflect.KClass
import markers.BaseMarker
import scopes.ContextScope

// Every default fails until the real implementation is registered.

internal var applicationFactory: Application.() -> DiContext = { error("Register implementation") }

/**
 * Receiver-typed lambda, so an implementation reads the activity as this.
 */
internal var activityFactory: ComponentActivity.() -> DiContext = { error("Register implementation") }

internal var activityHostFactory: ComponentActivity.() -> DiContext = { error("Register implementation") }

internal var fragmentFactory: Fragment.() -> DiContext = { error("Register implementation") }

internal var fragmentScopeFactory: Fragment.() -> DiContext = { error("Register implementation") }

internal var fragmentHostFactory: Fragment.() -> DiContext = { error("Register implementation") }

/**
 * Wraps an already built DiContext; it creates no context of its own.
 */
internal var contextScopeFactory: (diContext: DiContext) -> ContextScope = { error("Register implementation") }

internal var scopeContextFactory: ExperimentGate.() -> DiContext = { error("Register implementation") }

/**
 * The DiKey argument is nullable, so implementations must handle a call without a key.
 */
internal var scopeFactory: (DiContext, KClass<out BaseMarker>, DiKey<*>?) -> BaseMarker =
    { _, _, _ -> error("Register implementation") }

/**
 * Takes the initializer as a plain lambda and returns its LazyValue wrapper; lazyFactoryProvider
 * has the same signature.
 */
internal var lazyProvider: (() -> Any) -> LazyValue<Any> = { error("Register implementation") }

internal var lazyFactoryProvider: (() -> Any) -> LazyValue<Any> = { error("Register implementation") }
