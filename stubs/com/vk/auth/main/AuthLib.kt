// Stand-in for the VK sign-in SDK's AuthLib (not served): the registry of the app's sign-in event listeners
// (AuthEventListener; forEachCallback reaches those that are AuthEventListener2).
package com.vk.auth.main

import java.util.concurrent.CopyOnWriteArrayList

object AuthLib {
    private val callbacks = CopyOnWriteArrayList<AuthEventListener>()

    /** The registry as the validation events reach it (AuthLib.bridge.forEachCallback). */
    val bridge: AuthLib get() = this

    fun addCallback(callback: AuthEventListener): Boolean = callbacks.addIfAbsent(callback)

    fun removeCallback(callback: AuthEventListener): Boolean = callbacks.remove(callback)

    fun removeListener(listener: AuthEventListener): Boolean = removeCallback(listener)

    fun forEachCallback(action: (AuthEventListener2) -> Unit) {
        callbacks.filterIsInstance<AuthEventListener2>().forEach(action)
    }

    fun notifyListeners(action: (AuthEventListener) -> Unit) {
        callbacks.forEach(action)
    }

    /** The sign-up's data that the screens fill as they go. */
    val signUpDataHolder = SignUpDataHolder()

    fun addListener(listener: AuthEventListener): Boolean = addCallback(listener)

    /** The sign-in's events (a login submitted from the method selector). */
    val eventBus = events.EventPublisher<authevents.AuthLibEvent>()
}
