package com.vk.superapp.browser.internal.bridges

/**
 * Who may call a bridge method: any mini app (PUBLIC) or only the host's own apps (INTERNAL).
 */
enum class MethodScope {
    PUBLIC,
    INTERNAL,
}
