/*
 * Cold Flow wrapper: each collect runs the source through a TimelineMapCollector, so downstream
 * gets every list reduced to content messages and mapped by the interactor.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.message.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoChatViewModelCollectTimelineInlinedMapClosure2(
    private val source: Flow<List<ChatMessage>>,
    private val viewModel: VideoChatViewModel
) : Flow<List<ChatMessage>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        source.collect(TimelineMapCollector(collector, viewModel))
    }
}
