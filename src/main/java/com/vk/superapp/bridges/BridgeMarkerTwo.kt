package com.vk.superapp.bridges

/**
 * Интерфейс маркер.
 */
internal interface BridgeMarkerTwo
