/*
 * Single-method callback that the event bus invokes for each published pending event.
 */
package com.vk.auth.validation.fullscreen.helper

internal fun interface PhoneValidationPendingListener {
    fun onEvent(event: PhoneValidationPendingEvent)
}
