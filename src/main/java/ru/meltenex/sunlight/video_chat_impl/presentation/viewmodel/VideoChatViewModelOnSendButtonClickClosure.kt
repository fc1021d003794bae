package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import text.emoji.EmojiTextFilter
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [messageText] to [roomId]; the flag is set when the normalized text is empty.
 */
internal class VideoChatViewModelOnSendButtonClickClosure(
    private val messageText: String,
    private val viewModel: VideoChatViewModel,
    private val roomId: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The raw text is sent unchanged; only the flag looks at the emoji-normalized copy, so text
     * that normalizes to empty sets isSupport to true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.videoChatSendMessageInteractor.sendText(
            roomId = roomId,
            message = messageText,
            isEmoji = EmojiTextFilter.normalizeEmoji(messageText).isEmpty(),
        )
    }
}
