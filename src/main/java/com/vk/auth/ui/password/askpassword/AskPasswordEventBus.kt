/*
 * Single shared publisher that carries ask-password results to subscribers.
 */
package com.vk.auth.ui.password.askpassword

import events.EventPublisher

internal object AskPasswordEventBus {
    val eventBus = EventPublisher<AskPasswordResult>()
}
