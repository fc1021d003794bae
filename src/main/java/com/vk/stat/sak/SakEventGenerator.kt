/*
 * Turns a SakStatEvent into a JSON record tagged with the "SAK" platform. It numbers and chains
 * the record through the shared EventState and then advances that state. Any other event, or any
 * throwable raised while building, yields an empty data string instead of a failure. Serialization
 * uses the Gson that SakGsonProvider builds lazily.
 */
package com.vk.stat.sak

import app.flags.FeatureFlags
import app.stat.SakStatEvent
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.stat.utils.EventData
import com.vk.stat.utils.EventDataGenerator
import com.vk.stat.utils.EventState as EventState2
import com.vk.stat.utils.Platform

class SakEventGenerator : EventDataGenerator {

    /**
     * Built through SakGsonFactory on first use and reused for every later event from this
     * generator.
     */
    private val gson by lazy(SakGsonProvider)

    /**
     * The catch covers both building and serializing, so a bad event is dropped as empty data
     * instead of stopping the caller.
     */
    override fun generate(currentTimeMs: Long, event: FeatureFlags, state: EventState2): EventData = try {
        if (event is SakStatEvent) {
            buildEvent(currentTimeMs, event, state)
        } else {
            EventData("", Platform("SAK"))
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        EventData("", Platform("SAK"))
    }

    /**
     * Must be called with the state the event belongs to, because the result both reads and
     * changes it.
     */
    private fun buildEvent(currentTimeMs: Long, event: SakStatEvent, state: EventState2): EventData {
        // The timestamp is milliseconds times 1000 as a string, so 1500 ms becomes "1500000". The
        // id comes from state.nextId(), while the parent and navigation ids are read from the
        // state before it is advanced.
        val eventProductMain = SchemeStatSak.EventProductMain.create(
            id = state.nextId(),
            timestamp = (currentTimeMs * 1000).toString(),
            screen = event.screen,
            parentId = state.currentId,
            navigationId = state.navigationId,
            action = event.event
        )
        // Runs only after create, so the record keeps the ids read from the earlier state while
        // the state moves on to this event's id and timestamp.
        state.navigate(EventState2.State(eventProductMain.id, eventProductMain.timestamp))
        return EventData(
            data = gson.toJson(eventProductMain),
            platform = Platform("SAK")
        )
    }

    companion object {
    }
}
