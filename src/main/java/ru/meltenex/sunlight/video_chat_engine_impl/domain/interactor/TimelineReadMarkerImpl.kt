/*
 * Marks a message as read in a room of the global StateStore session, and throws
 * IllegalStateException when the session or room is missing.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ReadReceiptSender
import matrix.StateStore

class TimelineReadMarkerImpl() : ReadReceiptSender {

    override fun markMessageRead(roomId: String, messageId: String) {
        val session = StateStore.instance.peekSession()
        val room = session?.roomService()?.getRoom(roomId)
            ?: throw IllegalStateException("Room with id = $roomId was not found")
        room.messageReadService().markAsRead(messageId)
    }
}
