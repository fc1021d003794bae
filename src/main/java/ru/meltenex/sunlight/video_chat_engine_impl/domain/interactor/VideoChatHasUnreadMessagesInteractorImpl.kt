package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatAvailabilityObserver
import app.chat.ChatTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import matrix.StateStore
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.roomSummaryFlow

/**
 * Whether the chat with a customer holds messages that this user hasn't read: false while there is
 * no room with the customer or no open session.
 */
internal class VideoChatHasUnreadMessagesInteractorImpl(
    private val getInfoByCustomerIdInteractor: ChatTokenProvider,
    private val sessionHolder: StateStore,
) : ChatAvailabilityObserver {

    override suspend fun observeChatAvailable(customerId: String): Flow<Boolean> {
        val roomId = getInfoByCustomerIdInteractor.fetchChatToken(customerId) ?: return flowOf(false)
        return sessionHolder.mappedFlow.flatMapLatest { session ->
            session?.roomSummaryFlow(roomId)?.map { it?.hasUnreadMessages == true } ?: flowOf(false)
        }.distinctUntilChanged()
    }
}
