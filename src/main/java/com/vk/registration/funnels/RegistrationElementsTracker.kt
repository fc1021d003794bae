/*
 * Records when each tracking element was first and last interacted with, and sends a funnel event
 * on an element's first interaction. The stored times are read back as strings when field items
 * are built. Clearing the map makes the next interaction of any element count as first again.
 */
package com.vk.registration.funnels

import app.util2.Clock
import com.vk.stat.Stat
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import java.io.Serializable

object RegistrationElementsTracker : InteractionListener {

    private val clock: Clock = Stat.getClock()
    private var interactionTimes = hashMapOf<TrackingElement, InteractionTime>()
    override fun onInteraction(
        trackingElement: TrackingElement,
        firstInteractionEvent: TypeRegistrationItem.EventType?
    ) {
        val saved = interactionTimes[trackingElement]
        val isFirst = saved == null
        val now = clock.now()
        // For example, a first call at 100 stores (100, 100), and a later call at 250 keeps the
        // first time, giving (100, 250).
        val newIntaractionTime = saved?.copy(lastTime = now) ?: InteractionTime(now, now)
        interactionTimes[trackingElement] = newIntaractionTime
        // A null event on the first interaction is never sent later, because by then the element
        // already has saved times.
        if (isFirst && firstInteractionEvent != null) {
            RegistrationFunnelsTracker.trackEvent(firstInteractionEvent)
        }
    }

    fun getFirstTimeString(element: TrackingElement) =
        (interactionTimes[element] ?: InteractionTime()).firstTime.toString()

    fun getLastTimeString(element: TrackingElement) =
        (interactionTimes[element] ?: InteractionTime()).lastTime.toString()

    fun clearInteractionTimes() = interactionTimes.clear()

    data class InteractionTime(
        val firstTime: Long = 0,
        val lastTime: Long = 0
    ) : Serializable
}
