/*
 * Builds video chat room models for a room id from the current session, either as a live stream or
 * as a one-off snapshot. The stream follows the session flow and recombines the session's users
 * and room summary whenever the session changes. The snapshot reads the session once and maps the
 * room and its summary without passing user details.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.RoomStateRepository
import app.videochat.mapper.RoomItemMapper
import chat.screens.VideoChatModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import matrix.StateStore
import session.Session
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.roomSummaryFlow
import ru.meltenex.sunlight.video_chat_engine_impl.domain.util.usersFlow

class VideoChatGetInfoByRoomIdInteractorImpl(
    private val mapper: RoomItemMapper,
    sessionHolder: StateStore,
) : RoomStateRepository {
    private val sessionFlow: StateFlow<Session?> = sessionHolder.mappedFlow

    private fun getChatRoomModelFlow(preSession: Session, roomId: String): Flow<VideoChatModel?> {
        return combine(
            preSession.usersFlow(),
            preSession.roomSummaryFlow(roomId)
        ) { userDetail, roomSummary ->
            val room = preSession.roomList!!.getRoom(roomId)
            // The model is null unless both the room and its summary exist; for example, a summary
            // that arrives before the room is listed gives null.
            val historyFlow = room?.let {
                roomSummary?.let {
                    mapper.toParticipant(
                        roomSummary = roomSummary,
                        room = room,
                        usersMap = userDetail
                    )
                }
            }
            historyFlow
        }.distinctUntilChanged()
    }

    override fun observeRoomState(roomId: String): Flow<VideoChatModel> {
        // flatMapLatest cancels the previous session's inner flow when the session changes, and a
        // null session emits nothing until another session arrives.
        val userRoomsIdsFlow = sessionFlow.flatMapLatest {
            it?.let { getChatRoomModelFlow(it, roomId) } ?: emptyFlow()
        }.distinctUntilChanged()

        // The observers take rooms alone: the nulls of a room not known yet are left out.
        return userRoomsIdsFlow.filterNotNull()
    }

    /**
     * Returns null at the first missing step: no session, no room list or room, or no summary.
     */
    override fun getRoomState(roomId: String): VideoChatModel? {
        val session = sessionFlow.value ?: return null
        val room = session.roomList?.getRoom(roomId) ?: return null
        val roomSummary = room.getRoomSummary() ?: return null
        return mapper.toParticipant(
            roomSummary = roomSummary,
            room = room
        )
    }
}
