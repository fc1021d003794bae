/*
 * Maps a timeline index to a content message from the view model's current timeline, trying the
 * previous entry when the indexed one is not content; nothing is emitted if neither is.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.message.ChatMessage.ContentMessage
import kotlinx.coroutines.flow.FlowCollector

class LastMessageCollector(
    private val collector: FlowCollector<ContentMessage>,
    private val viewModel: VideoChatViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Берём сообщение по индексу, а если это не ContentMessage — предыдущее
        val message = viewModel.timeline.value?.getOrNull(value)
        // Index 0 falls back to -1, which getOrNull turns into null, as it does for a null
        // timeline.
        val contentMessage = (message as? ContentMessage) ?: run {
            val prev = viewModel.timeline.value?.getOrNull(value - 1)
            prev as? ContentMessage
        }
        if (contentMessage != null) {
            collector.emit(contentMessage)
        }
    }
}
