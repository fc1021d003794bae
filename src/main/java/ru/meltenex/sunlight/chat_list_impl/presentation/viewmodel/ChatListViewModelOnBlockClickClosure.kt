package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import analytics.chat.BlockButtonClickEvent
import block.BlockUserModel
import kotlinx.coroutines.CoroutineScope

internal class ChatListViewModelOnBlockClickClosure(
    private val blockUserModel: BlockUserModel,
    private val viewModel: ChatListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the unblock branch tracks the click event; blocking sends no analytics.
        if (blockUserModel.shouldBlock()) {
            viewModel.videoChatIgnoreUserInteractorOf().blockUser(blockUserModel.getUserId())
        } else {
            viewModel.analyticsOf().trackEvent(BlockButtonClickEvent(viewModel.blockNameOf()))
            viewModel.videoChatIgnoreUserInteractorOf().unblockUser(blockUserModel.getUserId())
        }
    }
}
