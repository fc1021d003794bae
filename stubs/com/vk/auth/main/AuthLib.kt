// Stand-in for the VK sign-in SDK's AuthLib (not served): the registry of the app's sign-in event listeners.
package com.vk.auth.main

import java.util.concurrent.CopyOnWriteArrayList

object AuthLib {
    private val callbacks = CopyOnWriteArrayList<AuthEventListener2>()

    fun addCallback(callback: AuthEventListener2): Boolean = callbacks.addIfAbsent(callback)

    fun removeCallback(callback: AuthEventListener2): Boolean = callbacks.remove(callback)

    fun forEachCallback(action: (AuthEventListener2) -> Unit) {
        callbacks.forEach(action)
    }
}
