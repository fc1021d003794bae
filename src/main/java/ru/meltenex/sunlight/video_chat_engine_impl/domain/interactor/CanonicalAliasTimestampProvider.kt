/*
 * Reports a room's last read time as the origin server timestamp of its canonical alias state
 * event, looked up through the session the store currently holds.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ReadTimeStore
import matrix.StateStore
import org.gallarel.android.sdk.api.query.QueryStringValue

class CanonicalAliasTimestampProvider(
    private val sessionHolder: StateStore
) : ReadTimeStore {

    override fun getLastReadTime(roomId: String): Long? {
        val session = sessionHolder.peekSession() ?: return null
        val room = session.roomService()?.getRoom(roomId) ?: return null
        val stateService = room.stateService() ?: return null
        // Asks for state events with an empty type set and no state-key condition, then keeps the
        // first canonical alias event that has a timestamp. A missing session, room or state
        // service returns null before this point.
        val event = stateService.getStateEvents(
            emptySet(),
            QueryStringValue.NoCondition
        )?.firstOrNull { event ->
            event.type == "m.room.canonical_alias" && event.originServerTs != null
        }
        return event?.originServerTs
    }
}
