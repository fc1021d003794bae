package com.vk.superapp.bridges

/**
 * Uses only the defaults declared in SuperappLottieBridge.
 */
internal class DefaultSuperappNoOpBridge : SuperappLottieBridge
