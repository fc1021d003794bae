/*
 * Cold Flow from timeline indexes to content messages; each collect goes through a
 * LastMessageCollector, which drops indexes with no content message at or just before them.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.message.ChatMessage.ContentMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoChatViewModelLastMessageFlowDelegateLambdaInlinedMapNotNullClosure12x1(
    private val source: Flow<Int>,
    private val viewModel: VideoChatViewModel
) : Flow<ContentMessage> {
    override suspend fun collect(collector: FlowCollector<ContentMessage>) {
        source.collect(LastMessageCollector(collector, viewModel))
    }
}
