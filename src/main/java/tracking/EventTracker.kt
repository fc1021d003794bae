/*
 * A contract that hands out a tracker handle and turns a TrackEvent into a UUID, which may be
 * null.
 */
package tracking

import events.TrackEvent
import java.util.UUID

interface EventTracker {

    fun getTracker(): TrackerHandle

    fun createEventId(event: TrackEvent): UUID?
}
