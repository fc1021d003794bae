/*
 * Keeps only content messages from each timeline list, lets the view model update their video
 * items, and emits the result, or an empty list when that update returns null.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.message.ChatMessage
import chat.message.ChatMessage.ContentMessage
import kotlinx.coroutines.flow.FlowCollector

class TimelineFilterCollector(
    private val collector: FlowCollector<List<ContentMessage>>,
    private val viewModel: VideoChatViewModel
) : FlowCollector<List<ChatMessage>> {
    override suspend fun emit(value: List<ChatMessage>) {
        collector.emit(viewModel.updateVideoItemsInTimeline(value.filterIsInstance<ContentMessage>()).orEmpty())
    }
}
