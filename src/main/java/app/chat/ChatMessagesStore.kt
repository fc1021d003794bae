/*
 * Gives read access to video chat room summaries, both as a Flow and as a nullable snapshot, plus
 * chat titles and unread counts.
 */
package app.chat

import app.videochat.room.VideoChatRoomSummary
import kotlinx.coroutines.flow.Flow

public interface ChatMessagesStore {
    /**
     * The title is nullable, so callers must handle a customer with no title.
     */
    public fun getChatTitle(customerId: String): String?

    public fun observeMessages(): Flow<List<VideoChatRoomSummary>>

    public val messages: List<VideoChatRoomSummary>?

    public fun observeUnreadCount(): Flow<Int>
}
