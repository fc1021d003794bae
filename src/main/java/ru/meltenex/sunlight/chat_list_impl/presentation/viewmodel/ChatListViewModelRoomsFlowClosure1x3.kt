/*
 * Suspend step that splits a banner list in one pass into empty chat rooms and all other items,
 * keeping input order in both lists.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import app.banner.BannerItem

internal class ChatListViewModelRoomsFlowClosure1x3(
    private val viewModel: ChatListViewModel
) : suspend (List<BannerItem>) -> List<BannerItem> {

    // Empty chat rooms are emitted to their own flow; the rest are passed on.
    override suspend fun invoke(rooms: List<BannerItem>): List<BannerItem> = generateSequence(rooms) { null }
        .flatten()
        .fold(mutableListOf<BannerItem>() to mutableListOf<BannerItem>()) { acc, item ->
            acc.apply {
                // Items that are not ChatRoomItem fail the safe cast and go to second, so banners
                // always pass on; [emptyRoom, banner, room] splits into [emptyRoom] and [banner,
                // room].
                if ((item as? BannerItem.ChatRoomItem)?.isEmpty == true) {
                    first.add(item)
                } else {
                    second.add(item)
                }
            }
        }.let { (empty, nonEmpty) ->
            viewModel.emptyRoomsFlow.emit(empty)
            // emptyRoomsFlow gets a list on every call, even an empty one, before the rest is
            // returned.
            nonEmpty
        }
}
