package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.UserBlockManager
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import matrix.StateStore

/**
 * Blocks a chat user by ignoring them in the open chat session: their messages and invites no
 * longer reach this user. Without an open session the call throws.
 */
internal class VideoChatIgnoreUserInteractorImpl(
    private val dispatchersProvider: DispatchersProvider
) : UserBlockManager {

    override suspend fun blockUser(userId: String) {
        withContext(dispatchersProvider.io()) {
            userService(userId).ignoreUserIds(listOf(userId))
        }
    }

    override suspend fun unblockUser(userId: String) {
        withContext(dispatchersProvider.io()) {
            userService(userId).unIgnoreUserIds(listOf(userId))
        }
    }

    private fun userService(userId: String) =
        (StateStore.currentValue ?: error("matrix session should be valid for ignoring userId = $userId"))
            .userService()
}
