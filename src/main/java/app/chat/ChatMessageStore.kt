/*
 * Keeps chat content messages per room, observed as a Flow of lists, with adding, per-room or full
 * clearing, and refreshing.
 */
package app.chat

import chat.message.ChatMessage
import kotlinx.coroutines.flow.Flow

public interface ChatMessageStore {
    public fun observeMessages(): Flow<List<ChatMessage.ContentMessage>>

    public fun addMessage(roomId: String, message: ChatMessage.ContentMessage)

    public fun clearRoomMessages(roomId: String)

    public fun clearMessages()

    /**
     * Takes and returns nullable lists, widening ContentMessage items to ChatMessage.
     */
    public fun mapMessages(messages: List<ChatMessage.ContentMessage>?): List<ChatMessage>?

    public fun refreshMessages()
}
