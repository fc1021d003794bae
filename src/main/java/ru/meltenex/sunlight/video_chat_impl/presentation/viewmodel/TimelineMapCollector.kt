/*
 * Keeps only content messages from each list, maps them through the view model's timeline events
 * interactor and emits the mapped list, or an empty list when mapping yields null.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.message.ChatMessage
import kotlinx.coroutines.flow.FlowCollector

class TimelineMapCollector(
    private val collector: FlowCollector<List<ChatMessage>>,
    private val viewModel: VideoChatViewModel
) : FlowCollector<List<ChatMessage>> {
    override suspend fun emit(value: List<ChatMessage>) {
        collector.emit(
            viewModel.videoChatTimelineEventsInteractor
                .mapMessages(value.filterIsInstance<ChatMessage.ContentMessage>()).orEmpty()
        )
    }
}
