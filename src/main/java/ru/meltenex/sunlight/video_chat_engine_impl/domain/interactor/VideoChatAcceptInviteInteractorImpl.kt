/*
 * Closes a room by id in the current session's room list on the IO dispatcher. It throws
 * IllegalStateException when StateStore holds no value or no room list.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatRoomCloser
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import matrix.StateStore

class VideoChatAcceptInviteInteractorImpl(private val dispatchersProvider: DispatchersProvider) : ChatRoomCloser {

    override suspend fun closeRoom(roomId: String) {
        withContext(dispatchersProvider.io) {
            val roomList = StateStore.currentValue?.roomList ?: error("matrix session should be valid for chat accepting with roomId = $roomId")
            roomList.closeRoom(roomId)
        }
    }
}
