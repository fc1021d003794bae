package com.vk.superapp.browser.internal.bridges

/**
 * Whether a mini app may call a bridge method while it runs in the background.
 */
enum class BackgroundWork {
    ALLOWED,
    PARTIALLY_ALLOWED,
    FORBIDDEN,
}
