/*
 * Suspend callback that takes a chat-room banner item and, if its roomId is not yet in the view
 * model's userIdList, records the id there and passes it to acceptInviteInteractor.closeRoom.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import app.banner.BannerItem
import kotlinx.coroutines.CoroutineScope

internal class ChatListViewModelJoinRoomWithInvitesClosure1x1x1(
    private val roomSummary: BannerItem,
    private val viewModel: ChatListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any BannerItem other than ChatRoomItem makes this cast throw ClassCastException.
        val chatRoomItem = roomSummary as BannerItem.ChatRoomItem
        val roomId = chatRoomItem.roomId
        // The id is added before closeRoom, so a repeat call for the same room returns here.
        if (roomId in viewModel.userIdList) {
            return
        }
        viewModel.userIdList.add(roomId)
        val closer = viewModel.acceptInviteInteractor
        closer.closeRoom(roomId)
    }
}
