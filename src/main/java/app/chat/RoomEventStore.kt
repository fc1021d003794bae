/*
 * Tracks which events have been handled in each room, with a suspending check and a suspending
 * mark.
 */
package app.chat

public interface RoomEventStore {
    public suspend fun isEventHandled(roomId: String, eventId: String): Boolean

    public suspend fun markEventHandled(roomId: String, eventId: String)
}
