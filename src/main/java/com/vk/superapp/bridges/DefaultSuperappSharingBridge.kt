package com.vk.superapp.bridges

/**
 * Relies only on the defaults of SuperappSharingBridge.
 */
internal class DefaultSuperappSharingBridge : SuperappSharingBridge
