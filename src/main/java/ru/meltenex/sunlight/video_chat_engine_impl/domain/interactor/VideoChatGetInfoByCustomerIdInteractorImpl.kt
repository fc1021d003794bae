/*
 * Looks up the id of the room whose other participant has the given customer id, using one
 * snapshot of the observed rooms, and returns null if none matches.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatMessagesStore
import app.chat.ChatTokenProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class VideoChatGetInfoByCustomerIdInteractorImpl(
    private val chatRoomsInteractor: ChatMessagesStore
) : ChatTokenProvider {

    override suspend fun fetchChatToken(customerId: String): String? {
        // first() suspends until the flow emits once, then stops collecting.
        return chatRoomsInteractor.observeMessages()
            .map { rooms ->
                rooms.find { it.otherUserCustomerId == customerId }?.roomId
            }
            .first()
    }
}
