/*
 * Suspend callback that keeps only the chat-room items from a room list and returns
 * DateGrouper.groupByDay's result for them, a map from String keys to room lists.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import app.banner.BannerItem
import app.grouping.DateGrouper
import kotlinx.coroutines.CoroutineScope

internal class ChatListViewModelOnAllMatchesClickGroupedMatchesClosure1x1x1(
    private val rooms: List<BannerItem>
) : suspend (CoroutineScope) -> Map<String, List<BannerItem.ChatRoomItem>> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, List<BannerItem.ChatRoomItem>> =
        DateGrouper.groupByDay(rooms.filterIsInstance<BannerItem.ChatRoomItem>())
}
