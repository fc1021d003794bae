/*
 * Suspend combine function that merges the latest room list and banner through buildRoomList,
 * which takes the banner first and the list second.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import app.banner.BannerItem

internal class ChatListViewModelRoomsWithBannerFlowClosure2x1(
    private val viewModel: ChatListViewModel
) : suspend (List<BannerItem>, BannerItem) -> List<BannerItem> {

    override suspend fun invoke(list: List<BannerItem>, banner: BannerItem): List<BannerItem> =
        viewModel.buildRoomList(banner, list)
}
