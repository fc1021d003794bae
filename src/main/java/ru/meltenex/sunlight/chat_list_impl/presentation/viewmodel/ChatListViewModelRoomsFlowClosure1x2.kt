/*
 * Suspend callback that hands each emitted room list to joinRoomWithInvites; the receiver is held
 * as Any and cast, so a receiver of another type throws.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import app.banner.BannerItem

internal class ChatListViewModelRoomsFlowClosure1x2(
    private val receiver: Any
) : suspend (List<BannerItem>) -> Unit {

    override suspend fun invoke(rooms: List<BannerItem>) {
        (receiver as ChatListViewModel).joinRoomWithInvites(rooms)
    }
}
