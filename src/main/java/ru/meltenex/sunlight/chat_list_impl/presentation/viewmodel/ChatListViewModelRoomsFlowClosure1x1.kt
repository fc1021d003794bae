/*
 * Suspend mapper that turns each room summary into a banner item through roomUiMapper. Every item
 * gets the same timeValue, fixed when the closure is built, and the current user's chipsText, or
 * null with no current user.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import app.banner.BannerItem
import app.videochat.room.VideoChatRoomSummary

internal class ChatListViewModelRoomsFlowClosure1x1(
    private val viewModel: ChatListViewModel,
    private val timeValue: Long
) : suspend (List<VideoChatRoomSummary>) -> List<BannerItem> {

    override suspend fun invoke(rooms: List<VideoChatRoomSummary>): List<BannerItem> = rooms.map { room ->
        viewModel.roomUiMapper.toChatItem(
            data = room,
            updateTimestamp = timeValue,
            chipsText = viewModel.currentUser?.chipsText
        )
    }
}
