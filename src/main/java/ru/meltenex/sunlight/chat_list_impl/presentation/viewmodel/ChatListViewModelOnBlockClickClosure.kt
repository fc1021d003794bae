/*
 * Suspend callback that flips a user's block state through videoChatIgnoreUserInteractor: an
 * unblocked user gets blocked, and a blocked one gets unblocked.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import analytics.chat.BlockButtonClickEvent
import app.user.model.BlockUserModel
import kotlinx.coroutines.CoroutineScope

internal class ChatListViewModelOnBlockClickClosure(
    private val blockUserModel: BlockUserModel,
    private val viewModel: ChatListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!blockUserModel.isBlocked) {
            viewModel.videoChatIgnoreUserInteractor.blockUser(blockUserModel.userId)
        } else {
            // BlockButtonClickEvent, carrying the view model's blockName, is tracked only on the
            // unblock path, and before the interactor call.
            viewModel.analytics.trackEvent(BlockButtonClickEvent(viewModel.blockName))
            viewModel.videoChatIgnoreUserInteractor.unblockUser(blockUserModel.userId)
        }
    }
}
