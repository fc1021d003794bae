package com.vk.superapp.bridges

/**
 * Uses only the defaults declared in SuperappLifecycleBridge.
 */
internal class DefaultSuperappNoOpBridge : SuperappLifecycleBridge
