package org.gallarel.android.sdk.api.session.room.timeline

import timeline.LatestEventInfo

/**
 * A live window on a room's events, newest last: started, it tells its listeners each new snapshot,
 * and it pages back into older events on request.
 */
interface Timeline {
    fun start()

    fun dispose()

    fun addListener(listener: Listener)

    fun removeAllListeners()

    /** Whether events further in that direction may still be loaded. */
    fun hasMoreToLoad(direction: Direction): Boolean

    fun getPaginationState(direction: Direction): PaginationState

    /** Loads up to [count] more events in that direction. */
    fun paginate(direction: Direction, count: Int)

    interface Listener {
        fun onTimelineUpdated(snapshot: List<LatestEventInfo>)
    }

    enum class Direction { FORWARDS, BACKWARDS }

    data class PaginationState(val loading: Boolean)
}
