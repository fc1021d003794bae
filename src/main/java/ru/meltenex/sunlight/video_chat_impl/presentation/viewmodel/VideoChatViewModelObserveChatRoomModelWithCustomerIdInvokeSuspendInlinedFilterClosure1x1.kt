/*
 * Cold Flow wrapper that collects nullable models through ChatRoomModelFilterCollector, forwarding
 * only models whose other-member id resolves to a non-empty value; null models are always dropped.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.screens.VideoChatModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoChatViewModelObserveChatRoomModelWithCustomerIdInvokeSuspendInlinedFilterClosure1x1(
    private val source: Flow<VideoChatModel?>,
    private val viewModel: VideoChatViewModel
) : Flow<VideoChatModel?> {
    override suspend fun collect(collector: FlowCollector<VideoChatModel?>) {
        source.collect(ChatRoomModelFilterCollector(collector, viewModel))
    }
}
