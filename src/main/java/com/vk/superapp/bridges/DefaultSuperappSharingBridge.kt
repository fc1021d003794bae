package com.vk.superapp.bridges

/**
 * Relies only on the defaults of SuperappVideoBridge.
 */
internal class DefaultSuperappSharingBridge : SuperappVideoBridge
