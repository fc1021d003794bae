/*
 * Closes a chat room, identified by its id, through a single suspending call.
 */
package app.chat

public interface ChatRoomCloser {
    public suspend fun closeRoom(roomId: String)
}
