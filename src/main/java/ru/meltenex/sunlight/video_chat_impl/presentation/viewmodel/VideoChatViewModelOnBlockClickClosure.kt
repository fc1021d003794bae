package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import analytics.chat.BlockButtonClickEvent
import app.user.model.BlockUserModel
import kotlinx.coroutines.CoroutineScope

internal class VideoChatViewModelOnBlockClickClosure(
    private val blockUserModel: BlockUserModel,
    private val viewModel: VideoChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Checked (a user not blocked yet) means block. Only the unblock path sends the analytics event, and it is tracked
        // before unblockUser runs, so it is recorded even if unblocking fails.
        if (!blockUserModel.isBlocked) {
            viewModel.videoChatIgnoreUserInteractor.blockUser(blockUserModel.userId)
        } else {
            viewModel.analytics.track(BlockButtonClickEvent(viewModel.analyticBlock.blockName))
            viewModel.videoChatIgnoreUserInteractor.unblockUser(blockUserModel.userId)
        }
    }
}
