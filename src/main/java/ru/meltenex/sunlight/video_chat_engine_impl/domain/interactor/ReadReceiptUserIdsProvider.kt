/*
 * Lists the user ids of the read receipts on one timeline event, finding the room through the
 * session currently in the store's mapped flow.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.EventLinkResolver
import matrix.StateStore
import rooms.Room
import rooms.RoomEventsFinder

class ReadReceiptUserIdsProvider(
    private val sessionHolder: StateStore
) : EventLinkResolver {

    private fun findRoom(roomId: String): Room? {
        val session = sessionHolder.mappedFlow.value
        val roomService = session?.roomService()
        return roomService?.getRoom(roomId)
    }

    override fun getRelatedEventIds(
        roomId: String,
        eventId: String,
    ): List<String> {
        val room = findRoom(roomId)
        // A missing session, room or event yields an empty list rather than an error, so callers
        // cannot tell "nobody read it" from "not found".
        val userIds = room?.let { RoomEventsFinder.getTimelineEvent(it, eventId) }?.readReceipts()
            ?: emptyList()
        return userIds.map { it.user().userId() }
    }
}
