package com.vk.registration.funnels

/**
 * Интерфейс контейнера, предоставляющего отслеживаемые элементы
 */
interface TrackingElementsProvider {
    /**
     * Each lambda produces the element's value at the moment it is called.
     */
    fun getTrackedElements(): List<Pair<TrackingElement.Registration, () -> String>>
}
