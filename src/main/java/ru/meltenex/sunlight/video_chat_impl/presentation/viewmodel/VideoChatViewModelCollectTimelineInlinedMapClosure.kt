/*
 * Cold Flow wrapper: each collect runs the source through a TimelineFilterCollector, so every
 * upstream list arrives filtered to content messages and updated by the view model.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.message.ChatMessage
import chat.message.ChatMessage.ContentMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoChatViewModelCollectTimelineInlinedMapClosure(
    private val source: Flow<List<ChatMessage>>,
    private val viewModel: VideoChatViewModel
) : Flow<List<ContentMessage>> {
    override suspend fun collect(collector: FlowCollector<List<ContentMessage>>) {
        source.collect(TimelineFilterCollector(collector, viewModel))
    }
}
