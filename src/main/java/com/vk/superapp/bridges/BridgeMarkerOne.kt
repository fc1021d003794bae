package com.vk.superapp.bridges

/**
 * Интерфейс маркер.
 */
interface BridgeMarkerOne
