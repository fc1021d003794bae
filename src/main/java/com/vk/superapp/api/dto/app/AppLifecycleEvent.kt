package com.vk.superapp.api.dto.app

/**
 * The moments of a mini-app's life that SuperAppApi.sendLifecycleEvent reports.
 */
enum class AppLifecycleEvent {
    ON_START,
    ON_CLOSE,
}
