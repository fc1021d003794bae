/*
 * Provides a room's VideoChatModel either as a Flow or as a nullable current value.
 */
package app.chat

import chat.screens.VideoChatModel
import kotlinx.coroutines.flow.Flow

public interface RoomStateRepository {
    public fun observeRoomState(roomId: String): Flow<VideoChatModel>

    public fun getRoomState(roomId: String): VideoChatModel?
}
