package app.videochat.mapper

import app.videochat.room.VideoChatRoomSummary

/** The time a room row sorts by in the list: its last message's, rooms without one last. */
class RoomDateFormatter {

    fun sortTime(room: VideoChatRoomSummary): Long = room.lastMessage.timestamp ?: Long.MIN_VALUE
}
