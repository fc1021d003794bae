/*
 * Writes and checks read markers for room events through the current session, running both calls
 * on the IO dispatcher. If there is no session, room or read marker service, the calls do nothing
 * or return false.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.RoomEventStore
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import matrix.StateStore

internal class VideoChatEventReadInteractorImpl(
    private val sessionHolder: StateStore,
    private val dispatchersProvider: DispatchersProvider
) : RoomEventStore {
    override suspend fun markEventHandled(roomId: String, eventId: String) {
        withContext(dispatchersProvider.io()) {
            val session = sessionHolder.currentValue ?: return@withContext
            val room = session.roomList?.getRoom(roomId) ?: return@withContext
            room.readMarkerService?.sendReadMarker(eventId, "main")
        }
    }

    override suspend fun isEventHandled(roomId: String, eventId: String): Boolean {
        return withContext(dispatchersProvider.io()) {
            val session = sessionHolder.currentValue ?: return@withContext false
            val room = session.roomList.getRoom(roomId) ?: return@withContext false
            // A missing room, session or service also yields false, so callers cannot tell
            // "unread" apart from "unavailable".
            room.readMarkerService?.isEventRead(eventId) ?: false
        }
    }
}
