/*
 * Routes pending validation events to registered listeners, calling each one in the order it was
 * added.
 */
package com.vk.auth.validation.fullscreen.helper

internal object PhoneValidationEventBus {

    /**
     * The list allows duplicates, and removeListener drops only the first matching entry.
     */
    private val listeners = mutableListOf<PhoneValidationPendingListener>()

    fun addListener(listener: PhoneValidationPendingListener) {
        listeners.add(element = listener)
    }

    fun removeListener(listener: PhoneValidationPendingListener) {
        listeners.remove(element = listener)
    }

    // Without registered listeners the event is handled right away.
    fun publish(event: PhoneValidationPendingEvent) {
        if (listeners.isEmpty()) event.dispatch() else listeners.forEach { listener ->
            listener.onEvent(event = event)
        }
    }
}
