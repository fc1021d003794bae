package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatMessagesStore
import app.videochat.mapper.VideoChatRoomUiMapper
import app.videochat.room.VideoChatRoomSummary
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import matrix.StateStore
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import room.RoomQueryParams
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.roomSummariesFlow
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.usersFlow

/**
 * The rooms of the open chat session as the room list shows them, latest message first; no rooms while
 * no session is open.
 */
internal class VideoChatGetRoomsInteractorImpl(
    private val mapper: VideoChatRoomUiMapper,
    private val sessionHolder: StateStore,
    private val dispatchersProvider: DispatchersProvider,
) : ChatMessagesStore {

    /** The session's rooms now (each caller gets a store of its own, which none may observe); null without a session. */
    override val messages: List<VideoChatRoomSummary>?
        get() = sessionHolder.peekSession()?.let { mapper.map(it.roomService().getRoomSummaries(QUERY, RoomSortOrder.ACTIVITY), it.myUserId) }

    /** The room with the customer among the session's rooms now; null without a session or such a room. */
    override fun getChatTitle(customerId: String): String? {
        val session = sessionHolder.peekSession() ?: return null
        val summaries = session.roomService().getRoomSummaries(QUERY, RoomSortOrder.ACTIVITY)
        return mapper.map(summaries, session.myUserId).firstOrNull { it.otherUserCustomerId == customerId }?.roomId
    }

    override fun observeMessages(): Flow<List<VideoChatRoomSummary>> =
        sessionHolder.mappedFlow.flatMapLatest { session ->
            session?.let {
                combine(it.roomSummariesFlow(QUERY, RoomSortOrder.ACTIVITY), it.usersFlow()) { rooms, users -> mapper.map(rooms, it.myUserId, users) }
            } ?: flowOf(emptyList())
        }.flowOn(dispatchersProvider.background()).distinctUntilChanged()

    /** How many rooms hold messages that this user hasn't read. */
    override fun observeUnreadCount(): Flow<Int> =
        observeMessages().map { rooms -> rooms.count { it.isUnreadRoom } }.distinctUntilChanged()

    private companion object {
        val QUERY = RoomQueryParams(setOf("join", "invite"))
    }
}
